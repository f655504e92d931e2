// Stand-in for the minified name of Firestore's model.FieldIndex: a_2 is its IndexOffset (g = fromDocument,
// l = getReadTime, h = getDocumentKey, i = getLargestBatchId), ordered by read time, key, then batch id.
package l7;

public final class m_2 {
    public abstract static class a_2 implements Comparable<a_2> {
        public static a_2 g(com.google.firebase.firestore.model.Document document) {
            return new b_2(document.getReadTime(), document.getKey(), -1);
        }

        public abstract s_2 l();

        public abstract j_2 h();

        public abstract int i();

        @Override
        public int compareTo(a_2 other) {
            int result = l().compareTo(other.l());
            if (result == 0) {
                result = h().compareTo(other.h());
            }
            return result != 0 ? result : Integer.compare(i(), other.i());
        }
    }
}
