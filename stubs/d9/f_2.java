// Stand-in for the minified name of kotlin.collections.ArraysKt: E is toMutableList (Koin's parametersOf).
package d9;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class f_2 {
    public static List<Object> E(Object[] values) {
        return ArraysKt.toMutableList(values);
    }
}
