// Stand-in for com.google.firebase.firestore.local.IndexBackfiller (not served): the suppliers of the index
// manager and the local documents view of the current user, and maxDocumentsToProcess.
package com.google.firebase.firestore.local;

public final class IndexBackfiller {
    public final p7.l_2<IndexManager> indexManagerOfCurrentUser;
    public final p7.l_2<LocalDocumentsView> localDocumentsViewOfCurrentUser;
    public final int maxDocumentsToProcess;

    public IndexBackfiller(p7.l_2<IndexManager> indexManager, p7.l_2<LocalDocumentsView> localDocumentsView,
                           int maxDocumentsToProcess) {
        this.indexManagerOfCurrentUser = indexManager;
        this.localDocumentsViewOfCurrentUser = localDocumentsView;
        this.maxDocumentsToProcess = maxDocumentsToProcess;
    }
}
