// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (not served). App.onCreate inlines its
// getAppInstanceId(): b is its executor, a its measurement proxy. No measurement service runs here, so the
// app instance id is a random 32-hex-digit id made once per process.
package com.google.firebase.analytics;

import android.content.Context;

import java.util.UUID;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final u4.q1_2 a = new u4.q1_2();
    public q6.a_2 b;
    /**
     * Not persisted, so it changes every run; the library's id survives restarts.
     */
    public final String appInstanceId = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
