/*
 * Holds a Repository. runPrivacyPolicyFlow suspends on requestRefresh with whatever fragment id it
 * is given.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import app.repository.Repository

/**
 * The privacy-policy screen's view model: it announces the screen's id.
 */
class PolicyViewModel(val repository: Repository) : ViewModel() {
    suspend fun runPrivacyPolicyFlow(fragmentId: Int) {
        repository.requestRefresh(fragmentId)
    }
}
