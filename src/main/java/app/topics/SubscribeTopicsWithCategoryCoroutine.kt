/*
 * Delivers filtered topic lists to the view model by collecting the repository's resultFlow and
 * posting each list to mutableTopics. EmitTopicsWithCategoriesCoroutine emits its per-category
 * lookups into this same flow, so this coroutine only relays what those launches produce. Branch 0
 * subscribes with this object as the continuation and then returns COROUTINE_SUSPENDED, handing
 * control back to the launcher while the subscription stays open.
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
    c = "com.example.fav_info_notes.ui.topics.TopicsViewModel\$subscriamountopicListWitchCategory\$1",
    f = "TopicsViewModel.kt",
    l = [55],
    m = "invokeSuspend"
)
internal class SubscribeTopicsWithCategoryCoroutine(
    private val viewModel: TopicsViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Label 1 means the collect has been started; it is set before starting so that a resume
     * reaches branch 1.
     */
    private var label: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (this.create(scope, completion) as SubscribeTopicsWithCategoryCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SubscribeTopicsWithCategoryCoroutine(this.viewModel, completion as Continuation<Unit>)
    }

    @Throws(Throwable::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val repository = viewModel.repository
                val topicsFlow = repository.resultFlow
                val filteredTopicsCollector = FilteredTopicsCollector(this.viewModel)
                this.label = 1

                // Collecting the shared flow never completes, so this coroutine stays suspended.
                suspend { topicsFlow.collect(filteredTopicsCollector) }.startCoroutineUninterceptedOrReturn(this)
                return coroutineSuspended
            }
            // Runs only if the collect resumes this coroutine. A failure is rethrown; otherwise
            // KotlinNothingValueException is thrown, because a normal return from the collect is
            // not expected.
            1 -> {
                result.throwOnFailure()
                throw KotlinNothingValueException()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    internal class FilteredTopicsCollector(private val viewModel: TopicsViewModel) : FlowCollector<Any?> {

        override suspend fun emit(result: Any?): Unit {
            // A list emitted by EmitTopicsWithCategoriesCoroutine arrives in category-name order.
            // An empty name list there posts an empty list here, not null.
            var topics = result as List<TopicDatabase?>?
            viewModel.mutableTopics.postValue(topics)
        }
    }
}
