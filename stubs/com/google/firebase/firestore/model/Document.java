// Stand-in for com.google.firebase.firestore.model.Document (not served): its key, read time and fields, as
// JSON; getField(path) is null when the path names no field (the empty path names the whole document).
package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

import l7.j_2;
import l7.s_2;

import org.json.JSONObject;

public class Document {
    private final j_2 key;
    private final s_2 readTime;
    private final JSONObject fields;

    public Document(JSONObject fields) {
        this(null, null, fields);
    }

    public Document(j_2 key, s_2 readTime, JSONObject fields) {
        this.key = key;
        this.readTime = readTime;
        this.fields = fields;
    }

    public j_2 getKey() {
        return key;
    }

    public s_2 getReadTime() {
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
