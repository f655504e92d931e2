// Stand-in for the minified name of com.google.android.gms.tasks.OnSuccessListener: f is onSuccess.
package d5;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2 extends OnSuccessListener<Object> {
    void f(Object result);

    @Override
    default void onSuccess(Object result) {
        f(result);
    }
}
