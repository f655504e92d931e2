// Stand-in for the minified name of com.google.firebase.firestore.model.Document (not served): its fields,
// as JSON; c(path) is getField, null when the path names no field (the empty path names the whole document).
package l7;

import org.json.JSONObject;

public final class h_2 {
    private final JSONObject fields;

    public h_2(JSONObject fields) {
        this.fields = fields;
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
