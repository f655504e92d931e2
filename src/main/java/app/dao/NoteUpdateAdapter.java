package app.dao;

import app.callbacks.i_2;
import app.callbacks.o_2;

import com.example.fav_info_notes.data.model.note.Note;

import g1.f_2;

public final class NoteUpdateAdapter extends i_2 {
  public NoteUpdateAdapter(o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    // Index 6 repeats index 1, so the row is matched by the same id it is set to. A null id
    // matches no row, because id = NULL is never true. OR REPLACE deletes any row the new values
    // would conflict with.
    return "UPDATE OR REPLACE `notes` SET `id` = ?,`title` = ?,`content` = ?,`date` = ?,`isEditMode` = ? WHERE `id` = ?";
  }

  @Override
  public void e(f_2 statement, Object item) {
    final Note value = (Note) item;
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
    final int _tmp = value.isEditMode() ? 1 : 0;
    statement.m0(5, _tmp);
    // Must mirror index 1, or the update would target a different row.
    if (value.getId() == null) {
      statement.K(6);
    } else {
      statement.m0(6, value.getId());
    }
  }
}
