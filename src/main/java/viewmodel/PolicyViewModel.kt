package viewmodel

import androidx.lifecycle.ViewModel
import app.repository.Repository

/**
 * View model of the privacy policy screen: announces the screen's id to the repository.
 */
class PolicyViewModel(private val repository: Repository) : ViewModel() {
    suspend fun runPrivacyPolicyFlow(fragmentId: Int) = repository.requestRefresh(fragmentId)
}
