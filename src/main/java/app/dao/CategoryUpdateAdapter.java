package app.dao;

import app.callbacks.i_2;
import app.callbacks.o_2;

import com.example.fav_info_notes.data.model.category.Category;

import g1.f_2;

public final class CategoryUpdateAdapter extends i_2 {
  public CategoryUpdateAdapter(o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    // The row is matched by its current name, and parameter 4 repeats parameter 1, so the name
    // itself never changes here. A null name matches no row, because name = NULL is never true. OR
    // REPLACE deletes any row the new values would conflict with.
    return "UPDATE OR REPLACE `categories` SET `name` = ?,`id` = ?,`isSelected` = ? WHERE `name` = ?";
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
    final int _tmp = value.isSelected() ? 1 : 0;
    statement.m0(3, _tmp);
    // Must bind the same value as index 1, or the WHERE would target a different row.
    if (value.getName() == null) {
      statement.K(4);
    } else {
      statement.v(4, value.getName());
    }
  }
}
