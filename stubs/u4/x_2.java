// Stand-in for the minified Callable of FirebaseAnalytics.getAppInstanceId() (not served); kind 1 gives the
// app instance id.
package u4;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class x_2 implements Callable<String> {
    private final FirebaseAnalytics analytics;

    public x_2(FirebaseAnalytics analytics, int kind) {
        this.analytics = analytics;
    }

    @Override
    public String call() {
        return analytics.appInstanceId;
    }
}
