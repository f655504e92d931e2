/*
 * Subscribes to the repository's categoryFlow and mirrors every emitted category list into the
 * view model. CategoriesCollector posts each list to mutableCategories and recounts the selected
 * entries into pendingCount. The outer state machine starts the collect with itself as the
 * continuation. It stays suspended while the flow is active and finishes with Unit at label 1 if
 * the flow ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.topics

import androidx.lifecycle.MutableLiveData
import com.example.fav_info_notes.data.model.category.Category
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

@DebugMetadata(
    c = "com.example.fav_info_notes.ui.topics.TopicsViewModel\$subscribeCategoriesList\$1",
    f = "TopicsViewModel.kt",
    l = [86],
    m = "invokeSuspend"
)
internal class SubscribeCategoriesCoroutine(
    private val viewModel: TopicsViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (this.create(scope, completion) as SubscribeCategoriesCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SubscribeCategoriesCoroutine(this.viewModel, completion as Continuation<Unit>)
    }

    @Throws(Throwable::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val repository = viewModel.repository
                val categoriesFlow = repository.categoryFlow
                val categoriesCollector = CategoriesCollector(this.viewModel)
                this.label = 1

                // Runs the collect with this coroutine as its continuation.
                val collectResult = suspend { categoriesFlow.collect(categoriesCollector) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (collectResult === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return Unit
    }

    /**
     * Receives each list untyped from the flow; the cast assumes the elements are Category or
     * null.
     */
    internal class CategoriesCollector(private val viewModel: TopicsViewModel) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?): Unit {
            var categories = value as MutableList<Category?>?
            (viewModel.mutableCategories as MutableLiveData<MutableList<Category?>?>).postValue(categories)
            // Counts only entries whose isSelected is true; for example, three categories with two
            // selected set pendingCount to 2. A null list is still posted before the !! throws
            // NullPointerException, and a null element throws the same way.
            val selectedCategories = categories!!.filter { it!!.isSelected }
            viewModel.pendingCount = selectedCategories.size
        }
    }
}
