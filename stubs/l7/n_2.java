// Stand-in for the minified name of com.google.firebase.firestore.model.FieldPath (not served): its segments.
package l7;

import java.util.List;

public final class n_2 {
    public final List<String> segments;

    public n_2(List<String> segments) {
        this.segments = segments;
    }
}
