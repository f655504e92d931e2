// Stand-in for the minified name of datatransport's LogEventDropped: a_2 is its Reason.
package s3;

public final class c_2 {
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
