package app.dao;

import com.example.fav_info_notes.data.model.note.Note;

import java.util.List;

import x9.b_2;

/**
 * Note table access. findById returns null when no note has that id.
 */
public interface NoteDao {
    b_2<List<Note>> getAll();

    public Note findById(int id);

    public void updateContent(int id, String content);

    public void insert(Note note);

    void update(Note note);
    
}
