/*
 * Suspend block that reads one note by id from the note DAO and posts it to the view model's
 * LiveData.
 */
package notedetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block: loads the note with noteId into viewModel.noteLiveData. It runs off the main
 * thread, so the value is posted.
 */
internal class NoteDataCollector(
    private val viewModel: NoteViewModel,
    private val noteId: Int,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * If several posts land before delivery, observers receive only the last one.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.noteLiveData.postValue(viewModel.repository.daoRepository.noteDao.findById(noteId))
}
