/*
 * Works like ReceiverContextCoroutine but extends RestrictedContinuationImpl, so it carries no
 * context of its own. invokeSuspend starts the block once, then returns its resumed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class ReceiverCoroutine(
    continuation: Continuation<Any?>,
    private val block: suspend Any.() -> Any,
    private val receiver: Any,
) : RestrictedContinuationImpl(continuation) {
    // 0: not started, 1: block invoked, 2: completed
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                (block as Function2<Any, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                // A third call finds label 2 and fails with an error instead of running the block
                // again.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}
