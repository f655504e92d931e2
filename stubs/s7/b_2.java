// Stand-in for the minified name of Firebase's inject.Provider.
package s7;

public interface b_2<T> {
    T get();
}
