// Stand-in for the minified name of Firestore's model.DocumentCollections: a is the empty document map.
package l7;

import java.util.Comparator;

public final class i_2 {
    public static final y6.c_2<j_2, com.google.firebase.firestore.model.Document> a = new y6.c_2<>(Comparator.<j_2>naturalOrder());
}
