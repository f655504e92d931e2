package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.fav_info_notes.data.model.note.Note;

public final class NoteInsertionAdapter extends EntityInsertionAdapter<Note> {
  public NoteInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Five placeholders in column order id, title, content, date, isEditMode. bind() binds indices 1
    // to 5 to match. A row that breaks a constraint is skipped without error.
    return "INSERT OR IGNORE INTO `notes` (`id`,`title`,`content`,`date`,`isEditMode`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Note value) {
    // id and date are boxed and may be null, so each takes the bindNull branch rather than bindLong.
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
    // Stored as 1 for true, 0 for false.
    final int _tmp = value.isEditMode() ? 1 : 0;
    statement.bindLong(5, _tmp);
  }
}
