// Stand-in for com.google.firebase.firestore.local.DocumentOverlayCache (not served): getOverlays
// (collectionGroup, sinceBatchId, count), left to its callers to implement.
package com.google.firebase.firestore.local;

import java.util.Map;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.mutation.Overlay;

public interface DocumentOverlayCache {
    Map<DocumentKey, Overlay> getOverlays(String collectionGroup, int sinceBatchId, int count);
}
