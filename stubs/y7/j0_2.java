// Stand-in for the minified name of Firebase Messaging's WithinAppServiceConnection: a_2 is its BindRequest,
// whose a (finish) completes the request's task.
package y7;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class j0_2 {
    public static final class a_2 {
        public final Intent intent;
        private final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

        public a_2(Intent intent) {
            this.intent = intent;
        }

        public Task<Void> getTask() {
            return taskCompletionSource.getTask();
        }

        public void a() {
            taskCompletionSource.trySetResult(null);
        }
    }
}
