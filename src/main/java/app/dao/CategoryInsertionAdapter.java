package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.fav_info_notes.data.model.category.Category;

public final class CategoryInsertionAdapter extends EntityInsertionAdapter<Category> {
  public CategoryInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Placeholder order is name, id, isSelected, and bind() binds indices 1 to 3 to match. OR IGNORE
    // skips a row that breaks a constraint instead of raising an error.
    return "INSERT OR IGNORE INTO `categories` (`name`,`id`,`isSelected`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Category value) {
    if (value.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getName());
    }
    statement.bindLong(2, value.getId());
    // Stored as 1 for true, 0 for false.
    final int _tmp = value.isSelected() ? 1 : 0;
    statement.bindLong(3, _tmp);
  }
}
