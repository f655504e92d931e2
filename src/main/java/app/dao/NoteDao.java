/*
 * Declares the note operations: a Flow of all notes, lookup by id, content-only update, insert and
 * whole-row update.
 */
package app.dao;

import com.example.fav_info_notes.data.model.note.Note;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface NoteDao {
    Flow<List<Note>> getAll();

    public Note findById(int id);

    public void updateContent(int id, String content);

    public void insert(Note note);

    void update(Note note);
    
}
