// Stand-in for a minified class of merged statics: u is kotlinx.coroutines launch (mask bit 1: default
// context), v and w are kotlin listOf(element) and listOf(vararg).
package b1;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job u(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static List<Object> v(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List<Object> w(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
