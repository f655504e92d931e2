package app.dao;

import app.callbacks.o_2;
import app.callbacks.s_2;

public final class DeleteAllTopicsStatement extends s_2 {
  public DeleteAllTopicsStatement(o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    // No WHERE clause, so every topic row is removed.
    final String _query = "DELETE FROM topics";
    return _query;
  }
}
