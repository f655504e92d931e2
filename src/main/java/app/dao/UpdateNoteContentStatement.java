package app.dao;

import androidx.room.SharedSQLiteStatement;

import app.callbacks.o_2;

public final class UpdateNoteContentStatement extends SharedSQLiteStatement {
  public UpdateNoteContentStatement(o_2 database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // content is parameter 1 and id is parameter 2. updateContent binds them in that order.
    final String _query = "UPDATE notes SET content =? where id =?";
    return _query;
  }
}
