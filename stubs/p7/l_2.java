// Stand-in for the minified name of Firestore's util.Supplier.
package p7;

public interface l_2<T> {
    T get();
}
