/*
 * The collect call suspends for as long as the flow stays active, so the notes LiveData follows
 * every later change until the launching scope is cancelled.
 */
package app.notes.list

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block: forwards every list from repository.noteFlow into viewModel.mutableNotes. It runs off
 * the main thread, so values are posted.
 */
internal class NotesCoroutine(
    private val viewModel: NotesViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.repository.noteFlow.collect { viewModel.mutableNotes.postValue(it) }
}
