// Stand-in for the minified name of com.google.firebase.firestore.Query (not served): a is the query (here
// the collection's path), b the Firestore; a() is get(), a task holding the collection's documents.
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

public final class e_2 {
    public final String a;
    public final FirebaseFirestore b;

    public e_2(String collection, FirebaseFirestore firestore) {
        this.a = collection;
        this.b = firestore;
    }

    public Task<g7.o_2> a() {
        try {
            JSONObject all = b.documents();
            Map<String, l7.h_2> documents = new TreeMap<>();
            for (Iterator<String> paths = all.keys(); paths.hasNext(); ) {
                String path = paths.next();
                if (path.startsWith(a + "/") && path.indexOf('/', a.length() + 1) < 0) {
                    documents.put(path, new l7.h_2(all.getJSONObject(path)));
                }
            }
            return Tasks.forResult(new g7.o_2(this, new i7.j0_2(documents), b));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
