/*
 * Lets a failed read be handed to a coroutine launch. Each invocation builds a fresh
 * ReportUrlErrorCoroutine from the repository and the exception, then runs it to the end.
 */
package repository

import app.repository.FireStoreRepository
import app.repository.ReportUrlErrorCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block for a remote-config document that could not be read: reports it as ReportUrlErrorCoroutine does.
 */
class LoadFailedTask(
    private val repository: FireStoreRepository,
    private val error: Exception,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReportUrlErrorCoroutine(repository, error)()
}
