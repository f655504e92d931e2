// Stand-in for a minified measurement task (not served) that logs a warning.
package u4;

import android.util.Log;

public final class g1_2 implements Runnable {
    private final String message;

    public g1_2(q1_2 measurement, String message, Object detail) {
        this.message = message;
    }

    @Override
    public void run() {
        Log.w("FA", message);
    }
}
