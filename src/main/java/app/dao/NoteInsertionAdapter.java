package app.dao;

import app.callbacks.i_2;
import app.callbacks.o_2;

import com.example.fav_info_notes.data.model.note.Note;

import g1.f_2;

public final class NoteInsertionAdapter extends i_2 {
  public NoteInsertionAdapter(o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    // Five placeholders in column order id, title, content, date, isEditMode. e() binds indices 1
    // to 5 to match. A row that breaks a constraint is skipped without error.
    return "INSERT OR IGNORE INTO `notes` (`id`,`title`,`content`,`date`,`isEditMode`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void e(f_2 statement, Object item) {
    final Note value = (Note) item;
    // id and date are boxed and may be null, so each takes the K branch rather than m0.
    if (value.getId() == null) {
      statement.K(1);
    } else {
      statement.m0(1, value.getId());
    }
    if (value.getTitle() == null) {
      statement.K(2);
    } else {
      statement.v(2, value.getTitle());
    }
    if (value.getContent() == null) {
      statement.K(3);
    } else {
      statement.v(3, value.getContent());
    }
    if (value.getDate() == null) {
      statement.K(4);
    } else {
      statement.m0(4, value.getDate());
    }
    // Stored as 1 for true, 0 for false.
    final int _tmp = value.isEditMode() ? 1 : 0;
    statement.m0(5, _tmp);
  }
}
