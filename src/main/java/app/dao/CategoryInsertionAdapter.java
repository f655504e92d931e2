package app.dao;

import app.callbacks.i_2;
import app.callbacks.o_2;

import com.example.fav_info_notes.data.model.category.Category;

import g1.f_2;

public final class CategoryInsertionAdapter extends i_2 {
  public CategoryInsertionAdapter(o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    // Placeholder order is name, id, isSelected, and e() binds indices 1 to 3 to match. OR IGNORE
    // skips a row that breaks a constraint instead of raising an error.
    return "INSERT OR IGNORE INTO `categories` (`name`,`id`,`isSelected`) VALUES (?,?,?)";
  }

  @Override
  public void e(f_2 statement, Object item) {
    final Category value = (Category) item;
    if (value.getName() == null) {
      statement.K(1);
    } else {
      statement.v(1, value.getName());
    }
    statement.m0(2, value.getId());
    // Stored as 1 for true, 0 for false.
    final int _tmp = value.isSelected() ? 1 : 0;
    statement.m0(3, _tmp);
  }
}
