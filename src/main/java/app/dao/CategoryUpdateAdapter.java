/*
 * Supplies the SQL and bindings for rewriting a categories row matched by its name;
 * CategoryDaoImpl.update acquires the statement, calls bind(), executes it and releases it.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.fav_info_notes.data.model.category.Category;

public final class CategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<Category> {
  public CategoryUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR REPLACE `categories` SET `name` = ?,`id` = ?,`isSelected` = ? WHERE `name` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Category value) {
    if (value.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getName());
    }
    statement.bindLong(2, value.getId());
    final int _tmp = value.isSelected() ? 1 : 0;
    statement.bindLong(3, _tmp);
    // Index 4 feeds the WHERE clause with the same name as index 1; a null name binds NULL, and
    // `name` = NULL matches no row.
    if (value.getName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getName());
    }
  }
}
