// Stand-in for the minified name of androidx.core.view.ViewCompat: q is performReceiveContent, which returns
// the part of the payload that the view did not take (null when it took all of it).
package g0;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class z_2 {
    public static c_2 q(View view, c_2 payload) {
        ContentInfoCompat remaining = ViewCompat.performReceiveContent(view, payload.info);
        return remaining == null ? null : new c_2(remaining);
    }
}
