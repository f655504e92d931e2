/*
 * Emits a document-conversion failure's text as an error state on the repository flow.
 */
package app.repository

import app.util.UrlState

class ReportUrlErrorCoroutine(private val repository: FireStoreRepository, private val error: Exception) {
    suspend operator fun invoke() {
        repository.channel.emit(UrlState.error(error.toString()))
    }
}
