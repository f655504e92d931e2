// Stand-in for FirebaseAnalytics' private executor (not served): one worker thread, idle for at most 30 s,
// its waiting tasks in the given queue.
package q6;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class a_2 extends ThreadPoolExecutor {
    public a_2(ArrayBlockingQueue<Runnable> queue) {
        super(0, 1, 30L, TimeUnit.SECONDS, queue);
    }
}
