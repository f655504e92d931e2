// Stand-in for com.google.firebase.firestore.model.mutation.Overlay (not served): the key of the document it
// changes and its largest batch id.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

public final class Overlay {
    private final int largestBatchId;
    private final DocumentKey key;

    public Overlay(int largestBatchId, DocumentKey key) {
        this.largestBatchId = largestBatchId;
        this.key = key;
    }

    public DocumentKey getKey() {
        return key;
    }

    public int getLargestBatchId() {
        return largestBatchId;
    }
}
