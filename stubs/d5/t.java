// Stand-in for the minified name of the play-services-tasks Task implementation: b is its listener queue
// (d adds a listener), r() flushes the queue into the real task, which calls each listener once it is done.
package d5;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.Task;

public final class t extends i_2 {
    public final Queue b = new Queue();

    public t(Task<?> task) {
        super(task);
    }

    public void r() {
        for (p_2 listener : b.listeners) {
            task.addOnCompleteListener(listener.a, listener.b);
        }
        b.listeners.clear();
    }

    public static final class Queue {
        final List<p_2> listeners = new ArrayList<>();

        public void d(p_2 listener) {
            listeners.add(listener);
        }
    }
}
