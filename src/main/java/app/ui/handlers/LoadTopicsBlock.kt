@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.handlers

import com.example.fav_info_notes.data.model.topic.TopicDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every list from repository.topicDatabaseFlow into viewModel.mutableTopics. It runs off
 * the main thread, so values are posted.
 */
internal class LoadTopicsBlock(
    private val viewModel: TopicViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label: Int = 0

    override fun invoke(procedure: CoroutineScope, completitionHandler: Continuation<Unit>): Any? {
        return (this.create(procedure, completitionHandler) as LoadTopicsBlock).invokeSuspend(Result.success(Unit))
    }

    override fun create(procedure: Any?, completitionHandler: Continuation<*>): Continuation<Unit> {
        return LoadTopicsBlock(this.viewModel, completitionHandler as Continuation<Unit>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val topicsFlow = viewModel.repository.topicDatabaseFlow
                val collector = FlowCollector<List<TopicDatabase>> { viewModel.mutableTopics.postValue(it) }
                this.label = 1
                if (suspend { topicsFlow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
