// Stand-in for com.google.firebase.messaging.WakeLockHolder (Firebase Messaging is not served):
// completeWakefulIntent clears the mark that the intent was sent wakefully (no wake lock is taken in this
// app, so none is released).
package com.google.firebase.messaging;

import android.content.Intent;

public final class WakeLockHolder {
    public static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    public static synchronized void completeWakefulIntent(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_WAKEFUL_INTENT, false)) {
            intent.putExtra(EXTRA_WAKEFUL_INTENT, false);
        }
    }
}
