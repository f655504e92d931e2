/*
 * Emits a success state carrying the fetched URL and its model on the repository's shared flow.
 */
package app.repository

import app.util.UrlState
import com.example.fav_info_notes.data.model.firebase.FirebaseModel

class SaveUrlCoroutine(private val repository: FireStoreRepository, private val url: String, private val model: FirebaseModel) {
    suspend operator fun invoke() {
        repository.channel.emit(UrlState.success(url, model))
    }
}
