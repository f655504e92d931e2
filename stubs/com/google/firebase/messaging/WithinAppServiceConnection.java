// Stand-in for com.google.firebase.messaging.WithinAppServiceConnection (Firebase Messaging is not served):
// its BindRequest, whose finish completes the request's task.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class WithinAppServiceConnection {
    public static final class BindRequest {
        public final Intent intent;
        private final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

        public BindRequest(Intent intent) {
            this.intent = intent;
        }

        public Task<Void> getTask() {
            return taskCompletionSource.getTask();
        }

        public void finish() {
            taskCompletionSource.trySetResult(null);
        }
    }
}
