// Stand-in for the minified name of androidx.lifecycle.MutableLiveData: d is getValue, k setValue,
// f observe, e hasObservers.
package androidx.lifecycle;

public class s_2<T> extends MutableLiveData<T> {
    public s_2() {
    }

    public s_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void k(T value) {
        setValue(value);
    }

    public void f(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public boolean e() {
        return hasObservers();
    }
}
