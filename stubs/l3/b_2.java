// Stand-in for the minified name of datatransport's Encoding: the name of a payload encoding.
package l3;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
