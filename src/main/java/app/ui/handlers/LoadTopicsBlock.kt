/*
 * The collect call suspends for as long as the topic flow is active, so the topics LiveData gets
 * each new list until the launching scope is cancelled.
 */
package app.ui.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block: forwards every list from repository.topicDatabaseFlow into viewModel.mutableTopics.
 * It runs off the main thread, so values are posted.
 */
internal class LoadTopicsBlock(
    private val viewModel: TopicViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.repository.topicDatabaseFlow.collect { viewModel.mutableTopics.postValue(it) }
}
