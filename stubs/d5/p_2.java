// Stand-in for the minified play-services-tasks completion-listener holder: a listener and its executor.
package d5;

import java.util.concurrent.Executor;

public final class p_2 {
    public final Executor a;
    public final d_2 b;

    public p_2(Executor executor, d_2 listener) {
        this.a = executor;
        this.b = listener;
    }
}
