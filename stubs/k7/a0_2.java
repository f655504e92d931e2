// Stand-in for the minified name of Firestore's local.OverlayedDocument: a is the document with its overlay applied.
package k7;

public final class a0_2 {
    public final l7.h_2 a;

    public a0_2(l7.h_2 overlayedDocument) {
        this.a = overlayedDocument;
    }
}
