package app.topicsome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import androidx.lifecycle.viewModelScope
import app.repository.Repository
import com.example.fav_info_notes.data.model.topic.TopicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model of the topic detail screen: loads the topic with the given id into topicContent.
 */
class SomeTopicViewModel(@JvmField val repository: Repository, topicId: Int) : ViewModel() {
    @JvmField val topicContent = s_2<TopicDatabase>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            topicContent.postValue(repository.daoRepository.topicDao.findById(topicId))
        }
    }
}
