// Stand-in for the minified name of Firestore's local.IndexManager: i is getNextCollectionGroupToUpdate,
// c getMinOffset, e updateIndexEntries, h updateCollectionGroup.
package k7;

public interface i_2 {
    String i();

    l7.m_2.a_2 c(String collectionGroup);

    void e(y6.c_2<l7.j_2, com.google.firebase.firestore.model.Document> documents);

    void h(String collectionGroup, l7.m_2.a_2 offset);
}
