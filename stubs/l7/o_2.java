// Stand-in for the minified name of Firestore's model.MutableDocument: a Document as the local store reads it.
package l7;

import org.json.JSONObject;

public final class o_2 extends com.google.firebase.firestore.model.Document {
    public o_2(j_2 key, s_2 readTime, JSONObject fields) {
        super(key, readTime, fields);
    }
}
