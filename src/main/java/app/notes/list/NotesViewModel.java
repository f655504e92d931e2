package app.notes.list;

import androidx.activity.l_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.s_2;

import com.example.fav_info_notes.data.model.note.Note;

import app.repository.Repository;

import e6.f_2;

import java.util.List;

import u9.n0_2;

public final class NotesViewModel extends f0_2 {
    public final Repository repository;
    public final s_2<List<Note>> notes;
    public final s_2 notesAlias;

    public NotesViewModel(Repository repository) {
        f_2.n(repository, "repository");
        this.repository = repository;
        s_2<List<Note>> notesMutableLiveData = new s_2<List<Note>>();
        this.notes = notesMutableLiveData;
        // notesAlias is the same object as notes, so both always expose the same values.
        this.notesAlias = notesMutableLiveData;

        // Loading starts once, when the view model is constructed.
        b1.a_2.u(l_2.g(this), n0_2.b, new NotesCoroutine(this, null), 2);
    }
}
