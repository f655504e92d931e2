// Stand-in for the minified name of Firestore's model.DocumentKey: a document's path, ordered by path.
package l7;

public final class j_2 implements Comparable<j_2> {
    public final String path;

    public j_2(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(j_2 other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && path.equals(((j_2) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
