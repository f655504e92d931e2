/*
 * Implements TopicDao on a RoomDatabase against the topics table. The blocking reads getAll,
 * findById and findByCategory each build a RoomSQLiteQuery, run it, map rows to TopicDatabase,
 * then close the cursor before releasing the query. observeAll and observeAllByDateDesc wrap the
 * same mapping in a Callable passed to RoomFlowUtils.create with the table name topics. Writes use
 * two helpers made once in the constructor: the insertion adapter for insertAll and the shared
 * delete statement for deleteAll, each run inside a transaction. Row mapping is the same in all
 * five reads: id and date are read as primitives, and the five text columns keep NULL as null.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.room.RoomFlowUtils;

import com.example.fav_info_notes.data.model.topic.TopicDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class TopicDaoImpl implements TopicDao {
  /**
   * Database used by every query and transaction here, and handed to both helpers in the
   * constructor.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insertAll, which passes it the whole list to bind and insert row by row.
   */
  public final TopicInsertionAdapter __insertionAdapter;

  /**
   * Used only by deleteAll; the acquire() and release() around each run hand the statement back
   * for reuse.
   */
  public final DeleteAllTopicsStatement __deleteAllTopicsStatement;

  /**
   * Creates the DAO implementation.
   */
  public TopicDaoImpl(RoomDatabase __db) {
    // Both helpers are built once here and kept for the life of the DAO, so every insertAll and
    // deleteAll reuses them.
    this.__db = __db;
    this.__insertionAdapter = new TopicInsertionAdapter(__db);
    this.__deleteAllTopicsStatement = new DeleteAllTopicsStatement(__db);
  }

  /**
   * Blocking snapshot of every topic, read once and not wrapped in a Flow; rows come back in no
   * defined order, since the SQL has no ORDER BY.
   */
  @Override
  public List<TopicDatabase> getAll() {
    final String _sql = "SELECT * FROM topics";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking read is not running inside a suspending transaction, made
    // before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are found by name once per cursor, before the row loop, so the loop only
      // does indexed reads; a missing column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      // Presized to the row count; an empty table returns an empty list, never null.
      final List<TopicDatabase> _result = new ArrayList<TopicDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopicDatabase _item;
        final int _tmpId;
        // id and date are held in primitive locals and read without an isNull check, unlike the
        // string columns below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpLink;
        // Each text column is checked with isNull first, so a NULL value becomes null rather than
        // going through getString.
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        // Constructor argument order is id, date, link, title, text, image, category, the same
        // column order that TopicInsertionAdapter writes.
        _item = new TopicDatabase(_tmpId,_tmpDate,_tmpLink,_tmpTitle,_tmpText,_tmpImage,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      // On every exit path the cursor is closed first, then release() runs on the statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same SQL as getAll, but returned through RoomFlowUtils.create. The statement lives as long as
   * the Callable and is released only in finalize.
   */
  @Override
  public Flow<List<TopicDatabase>> observeAll() {
    final String _sql = "SELECT * FROM topics";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable is built once per observeAll() call; each call() opens a new cursor on the
    // shared statement and maps rows exactly as getAll does.
    return RoomFlowUtils.create(__db, new String[]{"topics"}, new Callable<List<TopicDatabase>>() {
      @Override
      public List<TopicDatabase> call() {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          // A new list is built on every call(), so each result is separate from earlier ones.
          final List<TopicDatabase> _result = new ArrayList<TopicDatabase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicDatabase _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item = new TopicDatabase(_tmpId,_tmpDate,_tmpLink,_tmpTitle,_tmpText,_tmpImage,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same mapping as observeAll; only the SQL differs, adding ORDER BY date DESC.
   */
  @Override
  public Flow<List<TopicDatabase>> observeAllByDateDesc() {
    // Largest date first: rows dated 100, 300 and 200 come back as 300, 200, 100; rows with equal
    // dates have no defined order between them.
    final String _sql = "SELECT * FROM topics ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RoomFlowUtils.create(__db, new String[]{"topics"}, new Callable<List<TopicDatabase>>() {
      @Override
      public List<TopicDatabase> call() {
        // Each call() runs the sorted query again, so the order reflects the rows present at that
        // time.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final List<TopicDatabase> _result = new ArrayList<TopicDatabase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicDatabase _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item = new TopicDatabase(_tmpId,_tmpDate,_tmpLink,_tmpTitle,_tmpText,_tmpImage,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in observeAll, release() on the statement runs only at collection.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one topic by id; only the first row is mapped, and an id with no row returns null
   * rather than throwing.
   */
  @Override
  public TopicDatabase findById(int id) {
    final String _sql = "SELECT * FROM topics where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound with bindLong at index 1, the single placeholder in the SQL; acquire was
    // given an argument count of one to match.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final TopicDatabase _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpDate;
        // date is read as a long, so values beyond the int range keep all their bits.
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result = new TopicDatabase(_tmpId,_tmpDate,_tmpLink,_tmpTitle,_tmpText,_tmpImage,_tmpCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every topic whose category equals the argument exactly, as a list in no defined order.
   */
  @Override
  public List<TopicDatabase> findByCategory(String category) {
    final String _sql = "SELECT * FROM topics where category =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The category string is bound at index 1; a topic stored with a NULL category never equals it
    // under SQL's = comparison.
    _statement.bindString(_argIndex, category);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final List<TopicDatabase> _result = new ArrayList<TopicDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopicDatabase _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        // Same constructor call and argument order as the other four reads, so a change to
        // TopicDatabase has to be made in all five places.
        _item = new TopicDatabase(_tmpId,_tmpDate,_tmpLink,_tmpTitle,_tmpText,_tmpImage,_tmpCategory);
        _result.add(_item);
      }
      // When no topic has the category, an empty list comes back; the caller never gets null.
      return _result;
    } finally {
      // The cursor is closed before release() runs on the statement, including when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * insert() runs between beginTransaction() and setTransactionSuccessful(). If it throws,
   * setTransactionSuccessful() is skipped and endTransaction() still runs. Topics that break a
   * constraint are skipped by OR IGNORE.
   */
  @Override
  public void insertAll(List<TopicDatabase> topics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert() runs TopicInsertionAdapter's bind() once per topic on one compiled statement; an
      // empty list inserts nothing but still opens and commits a transaction.
      __insertionAdapter.insert(topics);
      // Reached only when insert() returns; a topic skipped by OR IGNORE does not throw, so the
      // rest of the batch still commits.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is taken before beginTransaction() and released after endTransaction() in the
   * finally, whichever way executeUpdateDelete() ends.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire() hands back the shared compiled statement from DeleteAllTopicsStatement, and the
    // release() in the finally returns it for the next deleteAll.
    final SupportSQLiteStatement _stmt = __deleteAllTopicsStatement.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of topics in one statement; the affected-row count is not kept, and an
      // empty table is not an error.
      _stmt.executeUpdateDelete();
      // Reached only if the delete returns normally; if it throws, endTransaction() rolls the
      // delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllTopicsStatement.release(_stmt);
    }
  }
}
