/*
 * Runs a suspending lambda with a receiver as a two-step state machine that has an explicit
 * continuation and context. invokeSuspend handles both the first start and the single resume after
 * the block suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReceiverContextCoroutine(
    continuation: Continuation<Any?>,
    context: CoroutineContext,
    private val block: suspend Any.() -> Any,
    private val receiver: Any,
) : ContinuationImpl(continuation, context) {
    // 0: not started, 1: block invoked, 2: completed
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                // A failed start result is rethrown before the block runs. If the block returns
                // COROUTINE_SUSPENDED, its later resume enters branch 1.
                result.getOrThrow()
                (block as Function2<Any, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}
