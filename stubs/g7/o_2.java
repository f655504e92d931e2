// Stand-in for the minified name of com.google.firebase.firestore.QuerySnapshot (not served): q is the view
// snapshot (q.b.p the documents by path); it iterates the documents as QueryDocumentSnapshots.
package g7;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.firestore.FirebaseFirestore;

public final class o_2 implements Iterable<n_2> {
    public final i7.j0_2 q;
    private final FirebaseFirestore firestore;

    public o_2(com.google.firebase.firestore.e_2 query, i7.j0_2 snapshot, FirebaseFirestore firestore) {
        this.q = snapshot;
        this.firestore = firestore;
    }

    @Override
    public Iterator<n_2> iterator() {
        List<n_2> documents = new ArrayList<>();
        for (l7.h_2 document : q.b.p.values()) {
            documents.add(new n_2(firestore, document));
        }
        return documents.iterator();
    }
}
