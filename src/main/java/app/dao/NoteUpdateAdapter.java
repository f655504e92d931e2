/*
 * Builds and binds the statement that rewrites all five columns of the notes row whose id matches;
 * NoteDaoImpl.update acquires it, calls bind(), executes it and releases it.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.fav_info_notes.data.model.note.Note;

public final class NoteUpdateAdapter extends EntityDeletionOrUpdateAdapter<Note> {
  public NoteUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Six placeholders: five for the SET list in column order and a sixth for the WHERE id. OR
    // REPLACE makes SQLite delete a row whose unique constraint the new values would collide with,
    // then apply the update.
    return "UPDATE OR REPLACE `notes` SET `id` = ?,`title` = ?,`content` = ?,`date` = ?,`isEditMode` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Note value) {
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, value.getId());
    }
    if (value.getTitle() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getTitle());
    }
    if (value.getContent() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getContent());
    }
    if (value.getDate() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, value.getDate());
    }
    final int _tmp = value.isEditMode() ? 1 : 0;
    statement.bindLong(5, _tmp);
    // Index 6 repeats the id from index 1, so a note updates its own row; a null id binds NULL,
    // and `id` = NULL matches no row.
    if (value.getId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, value.getId());
    }
  }
}
