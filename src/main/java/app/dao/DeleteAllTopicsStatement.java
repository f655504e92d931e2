package app.dao;

import androidx.room.SharedSQLiteStatement;

import app.callbacks.o_2;

public final class DeleteAllTopicsStatement extends SharedSQLiteStatement {
  public DeleteAllTopicsStatement(o_2 database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // No WHERE clause, so every topic row is removed.
    final String _query = "DELETE FROM topics";
    return _query;
  }
}
