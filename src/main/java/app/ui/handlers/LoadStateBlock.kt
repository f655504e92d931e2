@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.handlers

import app.util.Status
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Copies every status from repository.statusFlow into viewModel.mutableState. It runs off the
 * main thread, so values are posted.
 */
internal class LoadStateBlock(
    private val viewModel: TopicViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label: Int = 0

    override fun invoke(procedure: CoroutineScope, completitionHandler: Continuation<Unit>): Any? {
        return (this.create(procedure, completitionHandler) as LoadStateBlock).invokeSuspend(Result.success(Unit))
    }

    override fun create(procedure: Any?, completitionHandler: Continuation<*>): Continuation<Unit> {
        return LoadStateBlock(this.viewModel, completitionHandler as Continuation<Unit>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val statusFlow = viewModel.repository.statusFlow
                val collector = FlowCollector<Status> { viewModel.mutableState.postValue(it) }
                this.label = 1
                if (suspend { statusFlow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
