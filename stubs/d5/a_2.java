// Stand-in for the minified name of com.google.android.gms.tasks.Continuation: d is then.
package d5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface a_2 extends Continuation<Object, Object> {
    Object d(i_2 task);

    @Override
    default Object then(Task<Object> task) {
        return d(new i_2(task));
    }
}
