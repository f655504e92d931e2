// Stand-in for the minified name of androidx.lifecycle.Observer: h is onChanged.
package androidx.lifecycle;

public interface t extends Observer<Object> {
    void h(Object value);

    @Override
    default void onChanged(Object value) {
        h(value);
    }
}
