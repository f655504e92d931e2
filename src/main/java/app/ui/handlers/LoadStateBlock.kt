/*
 * The collect call never returns while the status flow is active, so the state LiveData follows
 * every later status until the launching scope is cancelled.
 */
package app.ui.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block: copies every status from repository.statusFlow into viewModel.mutableState. It runs
 * off the main thread, so values are posted.
 */
internal class LoadStateBlock(
    private val viewModel: TopicViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.repository.statusFlow.collect { viewModel.mutableState.postValue(it) }
}
