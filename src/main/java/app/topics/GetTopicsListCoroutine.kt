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
/**
 * Runs repository.getTopicsList for one category name. Branch 0 starts it; branch 1 handles the
 * resume after it suspended.
 */
internal class GetTopicsListCoroutine(
    private val repository: Repository,
    private val categoryName: String,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label: Int = 0

    override fun invoke(procedure: CoroutineScope, completitionHandler: Continuation<Unit>): Any? {
        return (this.create(procedure, completitionHandler) as GetTopicsListCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(procedure: Any?, completitionHandler: Continuation<*>): Continuation<Unit> {
        return GetTopicsListCoroutine(this.repository, this.categoryName, completitionHandler as Continuation<Unit>)
    }

    @Throws(Throwable::class)
    override fun invokeSuspend(procedureResult: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                procedureResult.throwOnFailure()
                // Must be set before the call; a resume with label still 0 would request the list
                // again.
                this.label = 1

                // The return value is only compared with the suspension marker and is otherwise
                // dropped.
                if (suspend { repository.getTopicsList(this.categoryName) }.startCoroutineUninterceptedOrReturn(this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                procedureResult.throwOnFailure()
            }
            else -> {
                // Any label other than 0 or 1 means resume was called without invoke.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return Unit
    }
}
