/*
 * Runs repository.requestRefresh(fragmentId) as a two-argument suspend lambda launched in a
 * CoroutineScope. invoke builds a fresh instance through create and drives invokeSuspend from
 * label 0. The refresh is started with this object as its continuation, so a refresh that suspends
 * resumes here at label 1, and the coroutine then finishes with Unit.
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
    c = "com.example.fav_info_notes.ui.topics.TopicsViewModel\$emitCurrentFragmentId\$1",
    f = "TopicsViewModel.kt",
    l = [96],
    m = "invokeSuspend"
)
internal class EmitCurrentFragmentIdCoroutine(
    private val repository: Repository,
    private val fragmentId: Int,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point: 0 before the refresh starts and 1 once it has been launched. Any other value
     * is rejected.
     */
    private var label: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (this.create(scope, completion) as EmitCurrentFragmentIdCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EmitCurrentFragmentIdCoroutine(this.repository, this.fragmentId, completion as Continuation<Unit>)
    }

    @Throws(Throwable::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var coroutineSuspended = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                result.throwOnFailure()
                // Set before the refresh starts so that a later resume of this continuation lands
                // in branch 1 instead of running the refresh again.
                this.label = 1

                if (suspend { repository.requestRefresh(this.fragmentId) }.startCoroutineUninterceptedOrReturn(this) === coroutineSuspended) {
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
}
