// Stand-in for the minified name of com.google.firebase.firestore.FieldPath (not served): b is RESERVED,
// a(names) is of(names), field a the model path.
package g7;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class g_2 {
    public static final Pattern b = Pattern.compile("[~*/\\[\\]]");

    public final l7.n_2 a;

    private g_2(l7.n_2 path) {
        this.a = path;
    }

    public static g_2 a(String... names) {
        a9.c_2.f(names.length > 0, "Invalid field path. Provided path must not be empty.");
        for (int i = 0; i < names.length; i++) {
            a9.c_2.f(names[i] != null && !names[i].isEmpty(),
                    "Invalid field name at argument " + (i + 1) + ". Field names must not be null or empty.");
        }
        return new g_2(new l7.n_2(Arrays.asList(names)));
    }
}
