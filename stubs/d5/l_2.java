// Stand-in for the minified name of com.google.android.gms.tasks.Tasks: c is call(executor, callable),
// d is forException.
package d5;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Tasks;

public final class l_2 {
    public static i_2 c(Executor executor, Callable<?> callable) {
        return new t(Tasks.call(executor, callable));
    }

    public static i_2 d(Exception exception) {
        return new t(Tasks.forException(exception));
    }
}
