// Stand-in for com.google.firebase.firestore.local.LocalDocumentsView (not served): its remote document cache
// and document overlay cache; getBaseDocument, populateOverlays and computeViews are left to its callers.
package com.google.firebase.firestore.local;

import java.util.Map;
import java.util.Set;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.mutation.Overlay;

/**
 * Abstract here, so callers supply these methods; the real LocalDocumentsView is a concrete class
 * that computes them from its caches.
 */
public abstract class LocalDocumentsView {
    public final RemoteDocumentCache remoteDocumentCache;
    public final DocumentOverlayCache documentOverlayCache;

    protected LocalDocumentsView(RemoteDocumentCache remoteDocumentCache,
                                 DocumentOverlayCache documentOverlayCache) {
        this.remoteDocumentCache = remoteDocumentCache;
        this.documentOverlayCache = documentOverlayCache;
    }

    public abstract MutableDocument getBaseDocument(DocumentKey key, Overlay overlay);

    public abstract void populateOverlays(Map<DocumentKey, Overlay> overlays, Set<DocumentKey> keys);

    public abstract Map<DocumentKey, OverlayedDocument> computeViews(Map<DocumentKey, MutableDocument> docs,
                                                                     Map<DocumentKey, Overlay> overlays,
                                                                     Set<DocumentKey> existenceStateChanged);
}
