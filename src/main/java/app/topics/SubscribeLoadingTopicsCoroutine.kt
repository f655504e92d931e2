/*
 * Forwards every loading Status from the repository's statusFlow into the view model's
 * mutableUiState. The collect is started with this object as its continuation. Branch 0 returns
 * COROUTINE_SUSPENDED unconditionally, so invokeSuspend hands control back to the caller right
 * after subscribing and runs again only if the collect resumes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.topics

import app.util.Status as LoadingState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

@DebugMetadata(
    c = "com.example.fav_info_notes.ui.topics.TopicsViewModel\$subscribeLoadingTopicsState\$1",
    f = "TopicsViewModel.kt",
    l = [68],
    m = "invokeSuspend"
)
internal class SubscribeLoadingTopicsCoroutine(
    private val viewModel: TopicsViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (this.create(scope, completion) as SubscribeLoadingTopicsCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SubscribeLoadingTopicsCoroutine(this.viewModel, completion as Continuation<Unit>)
    }

    @Throws(Throwable::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val repository = this.viewModel.repository
                val statusFlow = repository.statusFlow
                val loadingStateCollector = LoadingStateCollector(this.viewModel)
                // Set first so that any resume from the collect is routed to branch 1.
                this.label = 1

                // Collecting the shared flow never completes, so this coroutine stays suspended.
                suspend { statusFlow.collect(loadingStateCollector) }.startCoroutineUninterceptedOrReturn(this)
                return coroutineSuspended
            }
            // Reaching here means the collect ended. A failure is rethrown, and a normal end
            // throws KotlinNothingValueException because the collect is typed as never returning
            // normally.
            1 -> {
                result.throwOnFailure()
                throw KotlinNothingValueException()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    internal class LoadingStateCollector(private val viewModel: TopicsViewModel) : FlowCollector<Any?> {

        /**
         * Each status is posted as is, null included. If several statuses arrive before the main
         * thread runs, postValue delivers only the latest one to observers.
         */
        override suspend fun emit(value: Any?): Unit {
            var state = value as LoadingState?
            viewModel.mutableUiState.postValue(state)
        }
    }
}
