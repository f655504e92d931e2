@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package notedetail

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the note with noteId into viewModel.noteLiveData. It runs off the main thread, so the
 * value is posted.
 */
internal class NoteDataCollector(
    private val viewModel: NoteViewModel,
    private val noteId: Int,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(procedure: CoroutineScope, completitionHandler: Continuation<Unit>): Any? {
        return (this.create(procedure, completitionHandler) as NoteDataCollector).invokeSuspend(Result.success(Unit))
    }

    override fun create(procedure: Any?, completitionHandler: Continuation<*>): Continuation<Unit> {
        return NoteDataCollector(this.viewModel, this.noteId, completitionHandler as Continuation<Unit>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        viewModel.noteLiveData.postValue(viewModel.repository.daoRepository.noteDao.findById(noteId))
        return Unit
    }
}
