// Stand-in for com.google.firebase.firestore.local.IndexManager (not served), left to its callers to implement.
package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;

public interface IndexManager {
    String getNextCollectionGroupToUpdate();

    FieldIndex.IndexOffset getMinOffset(String collectionGroup);

    void updateIndexEntries(ImmutableSortedMap<DocumentKey, Document> documents);

    void updateCollectionGroup(String collectionGroup, FieldIndex.IndexOffset offset);
}
