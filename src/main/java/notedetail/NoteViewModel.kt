/*
 * View model for one note, loading and saving its content through the repository's note DAO and
 * publishing it in noteLiveData.
 */
package notedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.Repository
import com.example.fav_info_notes.data.model.note.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One note, chosen by noteId. noteLiveData is filled by NoteDataCollector and again after each save.
 */
class NoteViewModel(val noteId: Int, val repository: Repository) : ViewModel() {
    @JvmField
    val noteLiveData = MutableLiveData<Note>()

    fun saveContent(content: String) {
        // The IO dispatcher keeps both the update and the reread off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val noteDao = repository.daoRepository.noteDao
            noteDao.updateContent(noteId, content)
            // Reading back after the update posts the stored note, not the string passed in. A
            // read placed before the update would post the old content.
            noteLiveData.postValue(noteDao.findById(noteId))
        }
    }
}
