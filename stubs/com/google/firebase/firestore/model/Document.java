// Stand-in for com.google.firebase.firestore.model.Document (not served): its key, read time and fields, as
// JSON; getField(path) is null when the path names no field (the empty path names the whole document).
package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

import org.json.JSONObject;

/**
 * A class over JSON here; the real model Document is an interface that MutableDocument implements.
 */
public class Document {
    private final DocumentKey key;
    private final SnapshotVersion readTime;
    private final JSONObject fields;

    public Document(JSONObject fields) {
        this(null, null, fields);
    }

    public Document(DocumentKey key, SnapshotVersion readTime, JSONObject fields) {
        this.key = key;
        this.readTime = readTime;
        this.fields = fields;
    }

    public DocumentKey getKey() {
        return key;
    }

    public SnapshotVersion getReadTime() {
        return readTime;
    }

    public Value getField(FieldPath path) {
        Object value = fields;
        for (String segment : path.segments) {
            if (!(value instanceof JSONObject) || !((JSONObject) value).has(segment)) {
                return null;
            }
            value = ((JSONObject) value).opt(segment);
        }
        return new Value(value);
    }
}
