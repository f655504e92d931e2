// Stand-in for the minified name of Firebase's inject.Deferred: a_3 is its DeferredHandler (b = handle).
package s7;

public interface a_2<T> {
    interface a_3<T> {
        void b(b_2<T> provider);
    }
}
