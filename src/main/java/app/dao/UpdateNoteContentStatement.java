package app.dao;

import app.callbacks.o_2;
import app.callbacks.s_2;

public final class UpdateNoteContentStatement extends s_2 {
  public UpdateNoteContentStatement(o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    // content is parameter 1 and id is parameter 2. updateContent binds them in that order.
    final String _query = "UPDATE notes SET content =? where id =?";
    return _query;
  }
}
