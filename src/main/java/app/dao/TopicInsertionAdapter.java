/*
 * Turns each TopicDatabase into one row of topics for INSERT OR IGNORE. TopicDaoImpl.insertAll
 * passes a whole list to the base class insert(), which binds and executes the compiled statement
 * once per element.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.fav_info_notes.data.model.topic.TopicDatabase;

public final class TopicInsertionAdapter extends EntityInsertionAdapter<TopicDatabase> {
  public TopicInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Seven placeholders in column order id, date, link, title, text, image, category. bind() binds
    // indices 1 to 7 to match. A row that breaks a constraint is skipped without error.
    return "INSERT OR IGNORE INTO `topics` (`id`,`date`,`link`,`title`,`text`,`image`,`category`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, TopicDatabase value) {
    // id and date are bound with bindLong and no null check, while link, title, text, image and
    // category each bind NULL when the getter returns null, matching how TopicDaoImpl reads them
    // back.
    statement.bindLong(1, value.getId());
    statement.bindLong(2, value.getDate());
    if (value.getLink() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getLink());
    }
    if (value.getTitle() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getTitle());
    }
    if (value.getText() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getText());
    }
    if (value.getImage() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getImage());
    }
    if (value.getCategory() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getCategory());
    }
  }
}
