/*
 * Looks up the topics for each given category name and emits the combined list into the
 * repository's resultFlow, which SubscribeTopicsWithCategoryCoroutine collects. The DAO lookups
 * run synchronously in branch 0, before any suspension. Only the emit may suspend; after it does,
 * this object is resumed at label 1 and completes with Unit.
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

@DebugMetadata(
    c = "com.example.fav_info_notes.ui.topics.TopicsViewModel\$emitTopicsWitchCategories\$1",
    f = "TopicsViewModel.kt",
    l = [49],
    m = "invokeSuspend"
)
internal class EmitTopicsWithCategoriesCoroutine(
    private val viewModel: TopicsViewModel,
    private val categoryNames: List<String>,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (this.create(scope, completion) as EmitTopicsWithCategoriesCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EmitTopicsWithCategoriesCoroutine(this.viewModel, this.categoryNames, completion as Continuation<Unit>)
    }

    @Throws(Throwable::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var coroutineSuspended = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val allTopicsFlows = viewModel.repository
                // flatMap joins the per-name results in name order. For example, names ["a", "b"]
                // with two and one matching topics give a list of three, with a's topics first. An
                // empty name list emits an empty list, and a repeated name repeats its topics.
                val topicsWithCategories: List<TopicDatabase> =
                    this.categoryNames.flatMap({
                        val topicDatabase =
                            allTopicsFlows.daoRepository.topicDao.findByCategory(it)
                        topicDatabase
                    }).toList()
                // Advanced before the emit so that resuming after a suspended emit skips the
                // lookups instead of repeating them.
                this.label = 1
                // Runs the emit with this coroutine as its continuation.
                val emitResult = suspend { allTopicsFlows.resultFlow.emit(topicsWithCategories) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (emitResult === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                // Rethrows a failure delivered when the emit resumes this coroutine; otherwise the
                // coroutine completes.
                result.throwOnFailure()
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return Unit
    }
}
