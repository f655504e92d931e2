/*
 * Asks the repository to fetch the topics for one category name by running
 * repository.getTopicsList inside a suspend lambda whose continuation is this object. The call's
 * return value is discarded. If the fetch suspends, invokeSuspend returns COROUTINE_SUSPENDED and
 * is entered again at label 1 when the fetch finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.topics

import app.repository.Repository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    c = "com.example.fav_info_notes.ui.topics.TopicsViewModel\$getTopicsList\$1",
    f = "TopicsViewModel.kt",
    l = [63],
    m = "invokeSuspend"
)
internal class GetTopicsListCoroutine(
    private val repository: Repository,
    private val categoryName: String,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (this.create(scope, completion) as GetTopicsListCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each launch gets its own instance, so concurrent runs never share the label state.
        return GetTopicsListCoroutine(this.repository, this.categoryName, completion as Continuation<Unit>)
    }

    @Throws(Throwable::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                result.throwOnFailure()
                this.label = 1

                if (suspend { repository.getTopicsList(this.categoryName) }.startCoroutineUninterceptedOrReturn(this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                // A failed fetch arrives here as a failure Result and is rethrown to the launching
                // scope.
                result.throwOnFailure()
            }
            else -> {
                // Any label other than 0 or 1 means resumeWith was called on an instance that
                // invoke never started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return Unit
    }
}
