// Stand-in for the minified play-services-tasks main-thread executor behind TaskExecutors.MAIN_THREAD.
package d5;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskExecutors;

public final class s_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        TaskExecutors.MAIN_THREAD.execute(command);
    }
}
