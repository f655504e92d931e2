/*
 * Holds the SQL that deletes every row of topics; TopicDaoImpl.deleteAll acquires, runs and
 * releases it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllTopicsStatement extends SharedSQLiteStatement {
  public DeleteAllTopicsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM topics";
    return _query;
  }
}
