// Stand-in for the minified name of com.google.android.gms.tasks.Task: wraps the real task; h() is getResult().
package d5;

import com.google.android.gms.tasks.Task;

public class i_2 {
    public final Task<Object> task;

    @SuppressWarnings("unchecked")
    public i_2(Task<?> task) {
        this.task = (Task<Object>) task;
    }

    public Object h() {
        return task.getResult();
    }
}
