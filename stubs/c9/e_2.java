// Stand-in for the minified name of kotlin.Pair: p is first, q is second.
package c9;

import kotlin.Pair;

public final class e_2<A, B> {
    public final A p;
    public final B q;

    public e_2(A first, B second) {
        this.p = first;
        this.q = second;
    }

    public Pair<A, B> toPair() {
        return new Pair<>(p, q);
    }
}
