/*
 * Keeps the view model's mutableSearchResults in step with the repository's topicDatabaseListFlow.
 * TopicsListCollector posts each emitted list as a whole, so the search results track the latest
 * emission instead of merging lists. The collect runs with this object as its continuation. While
 * the flow is open, invokeSuspend returns COROUTINE_SUSPENDED; if the flow completes, the
 * coroutine resumes at label 1 and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.topics

import com.example.fav_info_notes.data.model.topic.TopicDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

@DebugMetadata(
    c = "com.example.fav_info_notes.ui.topics.TopicsViewModel\$subscriamountopicsList\$1",
    f = "TopicsViewModel.kt",
    l = [41],
    m = "invokeSuspend"
)
internal class SubscribeTopicsListCoroutine(
    private val viewModel: TopicsViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Holds 0 until the collect has been started and 1 afterwards; branch 1 handles the flow's
     * completion or failure.
     */
    private var label: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (this.create(scope, completion) as SubscribeTopicsListCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SubscribeTopicsListCoroutine(this.viewModel, completion as Continuation<Unit>)
    }

    @Throws(Throwable::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val repository = viewModel.repository
                val topicsFlow = repository.topicDatabaseListFlow
                val topicsListCollector = TopicsListCollector(this.viewModel)
                this.label = 1

                // Runs the collect with this coroutine as its continuation.
                val collectResult = suspend { topicsFlow.collect(topicsListCollector) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (collectResult === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                // A failure delivered when the collect resumes this coroutine is rethrown; a
                // normal end of the flow completes the coroutine.
                result.throwOnFailure()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return Unit
    }

    internal class TopicsListCollector(private val viewModel: TopicsViewModel) : FlowCollector<Any?> {

        override suspend fun emit(result: Any?): Unit {
            // The unchecked cast accepts any list or null. A null emission is posted as null, and
            // each new list replaces the previous value instead of adding to it.
            var topics = result as MutableList<TopicDatabase?>?
            viewModel.mutableSearchResults.postValue(topics)
        }
    }
}
