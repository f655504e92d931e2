// Stand-in for the minified name of kotlin.text.StringsKt (its JVM part): x is isBlank.
package t9;

import kotlin.text.StringsKt;

public final class j_2 {
    public static boolean x(String text) {
        return StringsKt.isBlank(text);
    }
}
