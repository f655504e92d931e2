// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (not served): a DocumentSnapshot of a
// query's result, with toObject and getData as its own.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.Document;

public final class QueryDocumentSnapshot extends DocumentSnapshot {
    public QueryDocumentSnapshot(FirebaseFirestore firestore, Document document) {
        super(firestore, document);
    }
}
