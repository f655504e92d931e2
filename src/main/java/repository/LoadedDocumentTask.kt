/*
 * Lets a loaded document be handed to a coroutine launch. Each invocation builds a fresh
 * SaveUrlCoroutine from the repository, the model's url and the model itself, then runs it to the
 * end.
 */
package repository

import app.repository.FireStoreRepository
import app.repository.SaveUrlCoroutine
import com.example.fav_info_notes.data.model.firebase.FirebaseModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block for a loaded remote-config document: delivers its model's URL as SaveUrlCoroutine does
 * (the document's data as text is not needed for that).
 */
class LoadedDocumentTask(
    private val repository: FireStoreRepository,
    dataText: String,
    private val model: FirebaseModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveUrlCoroutine(repository, model.url, model)()
}
