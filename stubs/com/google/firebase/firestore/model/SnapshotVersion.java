// Stand-in for com.google.firebase.firestore.model.SnapshotVersion (not served): a point in time
// (microseconds), ordered.
package com.google.firebase.firestore.model;

public final class SnapshotVersion implements Comparable<SnapshotVersion> {
    /**
     * This stub holds microseconds, whereas Firestore's SnapshotVersion wraps a Timestamp with
     * nanosecond precision.
     */
    public final long micros;

    public SnapshotVersion(long micros) {
        this.micros = micros;
    }

    @Override
    public int compareTo(SnapshotVersion other) {
        return Long.compare(micros, other.micros);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SnapshotVersion && micros == ((SnapshotVersion) other).micros;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(micros);
    }

    @Override
    public String toString() {
        return "SnapshotVersion(" + micros + ")";
    }
}
