// Stand-in for com.google.firebase.firestore.DocumentReference (not served), the type FirebaseFirestore.a()
// returns: get() is a task holding the document's snapshot (with no document when it is absent).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.model.Document;

import org.json.JSONObject;

public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /**
     * Returns an already completed task, unlike the library's get(), which completes after a cache
     * or server read.
     */
    public Task<DocumentSnapshot> get() {
        try {
            JSONObject fields = firestore.documents().optJSONObject(path);
            return Tasks.forResult(new DocumentSnapshot(firestore, fields == null ? null : new Document(fields)));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
