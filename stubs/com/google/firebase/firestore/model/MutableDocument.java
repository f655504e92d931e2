// Stand-in for com.google.firebase.firestore.model.MutableDocument (not served): a Document as the local
// store reads it.
package com.google.firebase.firestore.model;

import org.json.JSONObject;

public final class MutableDocument extends Document {
    public MutableDocument(DocumentKey key, SnapshotVersion readTime, JSONObject fields) {
        super(key, readTime, fields);
    }
}
