// Stand-in for the minified name of kotlin.jvm.functions.Function1: r() is invoke().
package l9;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R r(P value);

    @Override
    default R invoke(P value) {
        return r(value);
    }
}
