// Stand-in for the minified name of kotlin.coroutines.jvm.internal.RestrictedContinuationImpl, the base of
// coroutines whose completion runs with no context.
package h9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public abstract class g_2 extends RestrictedContinuationImpl {
    public g_2(Continuation<Object> completion) {
        super(completion);
    }
}
