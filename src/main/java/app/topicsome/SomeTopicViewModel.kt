/*
 * Loads one stored topic by id as soon as the view model is created and exposes it as LiveData for
 * the topic detail screen.
 */
package app.topicsome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.Repository
import com.example.fav_info_notes.data.model.topic.TopicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The topic with topicId, loaded once into topicContent.
 */
class SomeTopicViewModel(val topicId: Int, val repository: Repository) : ViewModel() {
    @JvmField
    val topicContent = MutableLiveData<TopicDatabase>()

    init {
        // The DAO lookup runs on the IO dispatcher, so the result is posted rather than set, and
        // viewModelScope cancels the load if the view model is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            topicContent.postValue(repository.daoRepository.topicDao.findById(topicId))
        }
    }
}
