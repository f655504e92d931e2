// Stand-in for com.google.firebase.firestore.QuerySnapshot (not served): snapshot is the view snapshot
// (snapshot.documents.keyIndex the documents by path); it iterates the documents as QueryDocumentSnapshots.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.Document;

public final class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    public final ViewSnapshot snapshot;
    private final FirebaseFirestore firestore;

    /**
     * originalQuery is dropped here; the real QuerySnapshot keeps it and returns it from getQuery.
     */
    public QuerySnapshot(Query originalQuery, ViewSnapshot snapshot, FirebaseFirestore firestore) {
        this.snapshot = snapshot;
        this.firestore = firestore;
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (Document document : snapshot.documents.keyIndex.values()) {
            documents.add(new QueryDocumentSnapshot(firestore, document));
        }
        return documents.iterator();
    }
}
