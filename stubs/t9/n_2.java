// Stand-in for the minified name of kotlin.text.StringsKt: D is contains(text, part, ignoreCase = false).
package t9;

import kotlin.text.StringsKt;

public final class n_2 {
    public static boolean D(String text, String part) {
        return StringsKt.contains(text, part, false);
    }
}
