// Stand-in for com.google.firebase.firestore.model.DocumentSet (not served): keyIndex holds the documents
// by path.
package com.google.firebase.firestore.model;

import java.util.Map;

public final class DocumentSet {
    public final Map<String, Document> keyIndex;

    public DocumentSet(Map<String, Document> documents) {
        this.keyIndex = documents;
    }
}
