// Stand-in for com.google.firebase.firestore.core.ViewSnapshot (not served): documents is its document set.
package com.google.firebase.firestore.core;

import java.util.Map;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentSet;

public final class ViewSnapshot {
    public final DocumentSet documents;

    public ViewSnapshot(Map<String, Document> documents) {
        this.documents = new DocumentSet(documents);
    }
}
