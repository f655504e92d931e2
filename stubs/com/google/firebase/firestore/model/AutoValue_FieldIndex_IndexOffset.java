// Stand-in for com.google.firebase.firestore.model.AutoValue_FieldIndex_IndexOffset (not served): the
// IndexOffset value.
package com.google.firebase.firestore.model;

import java.util.Objects;

public final class AutoValue_FieldIndex_IndexOffset extends FieldIndex.IndexOffset {
    private final SnapshotVersion readTime;
    private final DocumentKey documentKey;
    private final int largestBatchId;

    /**
     * Nulls pass unchecked here, unlike the generated AutoValue class, whose constructor throws
     * NullPointerException for a null readTime or documentKey.
     */
    public AutoValue_FieldIndex_IndexOffset(SnapshotVersion readTime, DocumentKey documentKey,
                                            int largestBatchId) {
        this.readTime = readTime;
        this.documentKey = documentKey;
        this.largestBatchId = largestBatchId;
    }

    @Override
    public SnapshotVersion getReadTime() {
        return readTime;
    }

    @Override
    public DocumentKey getDocumentKey() {
        return documentKey;
    }

    @Override
    public int getLargestBatchId() {
        return largestBatchId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AutoValue_FieldIndex_IndexOffset
                && compareTo((AutoValue_FieldIndex_IndexOffset) other) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(readTime, documentKey, largestBatchId);
    }

    @Override
    public String toString() {
        return "IndexOffset{readTime=" + readTime + ", documentKey=" + documentKey + ", largestBatchId="
                + largestBatchId + "}";
    }
}
