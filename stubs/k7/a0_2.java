// Stand-in for the minified name of Firestore's local.OverlayedDocument: a is the document with its overlay applied.
package k7;

public final class a0_2 {
    public final com.google.firebase.firestore.model.Document a;

    public a0_2(com.google.firebase.firestore.model.Document overlayedDocument) {
        this.a = overlayedDocument;
    }
}
