// Stand-in for the minified name of Firestore's model.SnapshotVersion: a point in time (microseconds), ordered.
package l7;

public final class s_2 implements Comparable<s_2> {
    public final long micros;

    public s_2(long micros) {
        this.micros = micros;
    }

    @Override
    public int compareTo(s_2 other) {
        return Long.compare(micros, other.micros);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && micros == ((s_2) other).micros;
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
