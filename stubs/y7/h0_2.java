// Stand-in for the minified name of Firebase Messaging's WakeLockHolder: b is completeWakefulIntent, which
// clears the mark that the intent was sent wakefully (no wake lock is taken in this app, so none is released).
package y7;

import android.content.Intent;

public final class h0_2 {
    public static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    public static synchronized void b(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_WAKEFUL_INTENT, false)) {
            intent.putExtra(EXTRA_WAKEFUL_INTENT, false);
        }
    }
}
