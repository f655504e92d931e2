// Stand-in for the minified name of datatransport's SQLiteEventStore: u is its PROTOBUF_ENCODING, o is
// recordLogEventDropped; a_2 and c_2 are its Function (a = apply) and Producer (g = produce).
package w3;

public abstract class p_2 {
    public static final l3.b_2 u = new l3.b_2("proto");

    public abstract void o(long count, s3.c_2.a_2 reason, String logSource);

    public interface a_2<T, U> {
        U a(T input);
    }

    public interface c_2<T> {
        T g();
    }
}
