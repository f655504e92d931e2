// Stand-in for the minified name of Firestore's local.LocalDocumentsView: a is its remote document cache (e =
// getAll(group, offset, limit)), c its overlay cache (f = getOverlays(group, sinceBatchId, count)); b is
// getBaseDocument, g populateOverlays, a(...) computeViews.
package k7;

import java.util.Map;
import java.util.Set;

public abstract class j_2 {
    public final RemoteDocumentCache a;
    public final DocumentOverlayCache c;

    protected j_2(RemoteDocumentCache remoteDocumentCache, DocumentOverlayCache documentOverlayCache) {
        this.a = remoteDocumentCache;
        this.c = documentOverlayCache;
    }

    public abstract l7.o_2 b(l7.j_2 key, m7.k_2 overlay);

    public abstract void g(Map<l7.j_2, m7.k_2> overlays, Set<l7.j_2> keys);

    public abstract Map<l7.j_2, a0_2> a(Map<l7.j_2, l7.o_2> documents, Map<l7.j_2, m7.k_2> overlays,
                                        Set<l7.j_2> existenceStateChanged);

    public interface RemoteDocumentCache {
        Map<l7.j_2, l7.o_2> e(String collectionGroup, l7.m_2.a_2 offset, int limit);
    }

    public interface DocumentOverlayCache {
        Map<l7.j_2, m7.k_2> f(String collectionGroup, int sinceBatchId, int count);
    }
}
