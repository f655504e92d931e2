// Stand-in for com.google.firebase.firestore.model.DocumentCollections (not served): EMPTY_DOCUMENT_MAP is
// the empty document map.
package com.google.firebase.firestore.model;

import java.util.Comparator;

import com.google.firebase.database.collection.ImmutableSortedMap;

public final class DocumentCollections {
    public static final ImmutableSortedMap<DocumentKey, Document> EMPTY_DOCUMENT_MAP =
            new ImmutableSortedMap<>(Comparator.<DocumentKey>naturalOrder());
}
