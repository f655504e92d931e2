// Stand-in for com.google.firebase.firestore.FirebaseFirestore (not served). Its documents come from the
// JSON file that the system property firestore.data names, read at each get: {"collection/document":
// {fields}, ...}; no property or no file means no documents. The app's document and collection names were
// folded away, so the stand-in chooses them: a() is the remote-config document remote_config/app, b() the
// privacy-policy collection privacy_policy.
package com.google.firebase.firestore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public final class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    /**
     * No FirebaseApp is needed here; the real getInstance throws IllegalStateException when the
     * default FirebaseApp has not been initialized.
     */
    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public DocumentReference a() {
        return new DocumentReference(this, "remote_config/app");
    }

    public Query b() {
        return new Query("privacy_policy", this);
    }

    JSONObject documents() throws Exception {
        String path = System.getProperty("firestore.data");
        if (path == null || !new File(path).isFile()) {
            return new JSONObject();
        }
        return new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
    }
}
