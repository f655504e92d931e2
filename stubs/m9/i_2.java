// Stand-in for the minified name of kotlin.jvm.internal.Lambda.
package m9;

import kotlin.jvm.internal.Lambda;

public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
