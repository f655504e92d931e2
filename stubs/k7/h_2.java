// Stand-in for the minified name of Firestore's local.IndexBackfiller: c supplies the index manager, d the
// local documents view, e is maxDocumentsToProcess.
package k7;

public final class h_2 {
    public final p7.l_2<i_2> c;
    public final p7.l_2<j_2> d;
    public final int e;

    public h_2(p7.l_2<i_2> indexManager, p7.l_2<j_2> localDocumentsView, int maxDocumentsToProcess) {
        this.c = indexManager;
        this.d = localDocumentsView;
        this.e = maxDocumentsToProcess;
    }
}
