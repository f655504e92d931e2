// Stand-in for the minified name of kotlin.jvm.functions.Function0: b() is invoke().
package l9;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
