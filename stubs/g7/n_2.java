// Stand-in for the minified name of com.google.firebase.firestore.QueryDocumentSnapshot (not served): b() is
// toObject with the app's one class (FirebaseModel) folded in by the minifier, a() is getData().
package g7;

import java.util.Map;

import com.example.fav_info_notes.data.model.firebase.FirebaseModel;
import com.google.firebase.firestore.FirebaseFirestore;

public final class n_2 extends d_2 {
    public n_2(FirebaseFirestore firestore, l7.h_2 document) {
        super(firestore, document);
    }

    public Object b() {
        return toObject(FirebaseModel.class);
    }

    public Map<String, Object> a() {
        return getData();
    }
}
