// Stand-in for the minified name of Firestore's local.SQLiteMutationQueue: j decodes a stored mutation batch
// (decodeInlineMutationBatch(batchId, bytes)).
package k7;

public interface s0 {
    Object j(int batchId, byte[] data);
}
