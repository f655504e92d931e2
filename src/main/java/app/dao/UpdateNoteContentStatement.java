/*
 * Holds the SQL that rewrites only the content of the note with a given id;
 * NoteDaoImpl.updateContent binds content at index 1 and id at index 2.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateNoteContentStatement extends SharedSQLiteStatement {
  public UpdateNoteContentStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE notes SET content =? where id =?";
    return _query;
  }
}
