// Stand-in for com.google.firebase.firestore.Query (not served): query is the query (here the
// collection's path), firestore the Firestore; get() is a task holding the collection's documents.
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.Document;

import org.json.JSONObject;

public final class Query {
    public final String query;
    public final FirebaseFirestore firestore;

    public Query(String collection, FirebaseFirestore firestore) {
        this.query = collection;
        this.firestore = firestore;
    }

    public Task<QuerySnapshot> get() {
        try {
            JSONObject all = firestore.documents();
            Map<String, Document> documents = new TreeMap<>();
            for (Iterator<String> paths = all.keys(); paths.hasNext(); ) {
                String path = paths.next();
                if (path.startsWith(query + "/") && path.indexOf('/', query.length() + 1) < 0) {
                    documents.put(path, new Document(all.getJSONObject(path)));
                }
            }
            // The task is already complete when get returns; the real Query.get completes later,
            // once the cache or server answers.
            return Tasks.forResult(new QuerySnapshot(this, new ViewSnapshot(documents), firestore));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
