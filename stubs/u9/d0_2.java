// Stand-in for a minified Firestore util.Logger (not served): g(level, tag, format, args) is doLog, with the
// Level enum unboxed (1 = DEBUG, 2 = WARN).
package u9;

import android.util.Log;

public final class d0_2 {
    public static void g(int level, String tag, String format, Object... args) {
        String message = String.format(format, args);
        if (level == 1) {
            Log.d(tag, message);
        } else {
            Log.w(tag, message);
        }
    }
}
