// Stand-in for com.google.firebase.firestore.local.OverlayedDocument (not served): overlayedDocument is the
// document with its overlay applied.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.Document;

public final class OverlayedDocument {
    public final Document overlayedDocument;

    public OverlayedDocument(Document overlayedDocument) {
        this.overlayedDocument = overlayedDocument;
    }
}
