// Stand-in for the minified name of com.google.firebase.firestore.core.ViewSnapshot (not served): b is its
// document set, whose p holds the documents by path.
package i7;

import java.util.Map;

public final class j0_2 {
    public final DocumentSet b;

    public j0_2(Map<String, l7.h_2> documents) {
        this.b = new DocumentSet(documents);
    }

    public static final class DocumentSet {
        public final Map<String, l7.h_2> p;

        DocumentSet(Map<String, l7.h_2> documents) {
            this.p = documents;
        }
    }
}
