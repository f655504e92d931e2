// Stand-in for com.google.firebase.firestore.model.FieldIndex (not served): its IndexOffset, ordered by read
// time, key, then batch id.
package com.google.firebase.firestore.model;

public final class FieldIndex {
    public abstract static class IndexOffset implements Comparable<IndexOffset> {
        public static IndexOffset fromDocument(Document document) {
            return new AutoValue_FieldIndex_IndexOffset(document.getReadTime(), document.getKey(), -1);
        }

        public abstract SnapshotVersion getReadTime();

        public abstract DocumentKey getDocumentKey();

        public abstract int getLargestBatchId();

        @Override
        public int compareTo(IndexOffset other) {
            int result = getReadTime().compareTo(other.getReadTime());
            if (result == 0) {
                result = getDocumentKey().compareTo(other.getDocumentKey());
            }
            return result != 0 ? result : Integer.compare(getLargestBatchId(), other.getLargestBatchId());
        }
    }
}
