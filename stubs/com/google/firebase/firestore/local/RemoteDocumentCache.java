// Stand-in for com.google.firebase.firestore.local.RemoteDocumentCache (not served): getAll(collectionGroup,
// offset, limit), left to its callers to implement.
package com.google.firebase.firestore.local;

import java.util.Map;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;

public interface RemoteDocumentCache {
    Map<DocumentKey, MutableDocument> getAll(String collectionGroup, FieldIndex.IndexOffset offset, int limit);
}
