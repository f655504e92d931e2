// Stand-in for the minified name of com.google.firebase.firestore.model.Document (not served): its key, read
// time and fields, as JSON; c(path) is getField, null when the path names no field (the empty path names the
// whole document).
package l7;

import org.json.JSONObject;

public class h_2 {
    private final j_2 key;
    private final s_2 readTime;
    private final JSONObject fields;

    public h_2(JSONObject fields) {
        this(null, null, fields);
    }

    public h_2(j_2 key, s_2 readTime, JSONObject fields) {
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

    public c8.s_2 c(n_2 path) {
        Object value = fields;
        for (String segment : path.segments) {
            if (!(value instanceof JSONObject) || !((JSONObject) value).has(segment)) {
                return null;
            }
            value = ((JSONObject) value).opt(segment);
        }
        return new c8.s_2(value);
    }
}
