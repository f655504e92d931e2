package app.dao;

import app.callbacks.i_2;
import app.callbacks.o_2;

import com.example.fav_info_notes.data.model.topic.TopicDatabase;

import g1.f_2;

public final class TopicInsertionAdapter extends i_2 {
  public TopicInsertionAdapter(o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    // Seven placeholders in column order id, date, link, title, text, image, category. e() binds
    // indices 1 to 7 to match. A row that breaks a constraint is skipped without error.
    return "INSERT OR IGNORE INTO `topics` (`id`,`date`,`link`,`title`,`text`,`image`,`category`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void e(f_2 statement, Object item) {
    final TopicDatabase value = (TopicDatabase) item;
    // id and date come from primitives, so they have no null branch; the five text fields do.
    statement.m0(1, value.getId());
    statement.m0(2, value.getDate());
    if (value.getLink() == null) {
      statement.K(3);
    } else {
      statement.v(3, value.getLink());
    }
    if (value.getTitle() == null) {
      statement.K(4);
    } else {
      statement.v(4, value.getTitle());
    }
    if (value.getText() == null) {
      statement.K(5);
    } else {
      statement.v(5, value.getText());
    }
    if (value.getImage() == null) {
      statement.K(6);
    } else {
      statement.v(6, value.getImage());
    }
    if (value.getCategory() == null) {
      statement.K(7);
    } else {
      statement.v(7, value.getCategory());
    }
  }
}
