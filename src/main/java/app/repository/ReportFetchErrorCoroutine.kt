/*
 * Emits the fetch failure's text as an error state on the repository's shared flow.
 */
package app.repository

import app.util.UrlState

class ReportFetchErrorCoroutine(private val repository: FireStoreRepository, private val error: Exception) {
    suspend operator fun invoke() {
        repository.channel.emit(UrlState.error(error.toString()))
    }
}
