// Stand-in for the minified name of com.google.android.gms.tasks.OnCompleteListener: e is onComplete.
package d5;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2 extends OnCompleteListener<Object> {
    void e(i_2 task);

    @Override
    default void onComplete(Task<Object> task) {
        e(new i_2(task));
    }
}
