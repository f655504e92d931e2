package app.thread;

import android.os.Process;

/**
 * A runnable that wraps another runnable to set the thread priority of the thread on
 * which the runnable is run.
 */
public final class BackgroundRunnable implements Runnable {

    public final Runnable task;

    public BackgroundRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Priority is never restored, so the thread stays at background priority after the task.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // A null task fails here, not in the constructor.
        task.run();
    }
}
