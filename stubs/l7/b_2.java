// Stand-in for the minified name of Firestore's AutoValue_FieldIndex_IndexOffset: the IndexOffset value.
package l7;

import java.util.Objects;

public final class b_2 extends m_2.a_2 {
    private final s_2 readTime;
    private final j_2 documentKey;
    private final int largestBatchId;

    public b_2(s_2 readTime, j_2 documentKey, int largestBatchId) {
        this.readTime = readTime;
        this.documentKey = documentKey;
        this.largestBatchId = largestBatchId;
    }

    @Override
    public s_2 l() {
        return readTime;
    }

    @Override
    public j_2 h() {
        return documentKey;
    }

    @Override
    public int i() {
        return largestBatchId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && compareTo((b_2) other) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(readTime, documentKey, largestBatchId);
    }

    @Override
    public String toString() {
        return "IndexOffset{readTime=" + readTime + ", documentKey=" + documentKey + ", largestBatchId="
                + largestBatchId + "}";
    }
}
