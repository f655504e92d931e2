/*
 * Holds the notes list for the notes screen and, as soon as it is created, starts a NotesCoroutine
 * on the IO dispatcher. The coroutine runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared.
 */
package app.notes.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.repository.Repository;

import com.example.fav_info_notes.data.model.note.Note;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NotesViewModel extends ViewModel {
    public final Repository repository;
    public final MutableLiveData<List<Note>> mutableNotes;
    public final MutableLiveData notes;

    public NotesViewModel(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        MutableLiveData<List<Note>> notesMutableLiveData = new MutableLiveData<List<Note>>();
        this.mutableNotes = notesMutableLiveData;
        // notes is the same object as mutableNotes, so both always expose the same values.
        this.notes = notesMutableLiveData;

        // The coroutine receives this ViewModel, so it can reach its public repository and
        // mutableNotes fields.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new NotesCoroutine(this, null));
    }
}
