// Stand-in for the minified name of Firestore's model.mutation.Overlay: a is getKey, b getLargestBatchId.
package m7;

public final class k_2 {
    private final int largestBatchId;
    private final l7.j_2 key;

    public k_2(int largestBatchId, l7.j_2 key) {
        this.largestBatchId = largestBatchId;
        this.key = key;
    }

    public l7.j_2 a() {
        return key;
    }

    public int b() {
        return largestBatchId;
    }
}
