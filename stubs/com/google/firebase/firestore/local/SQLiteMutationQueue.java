// Stand-in for com.google.firebase.firestore.local.SQLiteMutationQueue (not served): decodeInlineMutationBatch
// decodes a stored mutation batch, left to its callers to implement.
package com.google.firebase.firestore.local;

public interface SQLiteMutationQueue {
    Object decodeInlineMutationBatch(int batchId, byte[] data);
}
