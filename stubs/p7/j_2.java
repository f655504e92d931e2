// Stand-in for the minified name of Firestore's util.Function (a = apply).
package p7;

public interface j_2<T, R> {
    R a(T input);
}
