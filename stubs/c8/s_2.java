// Stand-in for the minified name of com.google.firestore.v1.Value (not served): a field's value as JSON.
package c8;

public final class s_2 {
    public final Object value;

    public s_2(Object value) {
        this.value = value;
    }
}
