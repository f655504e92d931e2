/*
 * Implements NoteDao on a RoomDatabase against the notes table. Writes go through three helpers
 * made once in the constructor: an insertion adapter, an update adapter and a shared
 * content-update statement. Each write acquires its statement, binds it, runs it and releases it
 * around a transaction. findById builds a RoomSQLiteQuery, binds the id and maps the first row to
 * a Note, while getAll hands a Callable to RoomFlowUtils.create along with the table name notes.
 * Both reads map columns by name, keep NULL as null in the boxed id and date, and treat any
 * nonzero isEditMode as true.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.room.RoomFlowUtils;

import com.example.fav_info_notes.data.model.note.Note;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.Flow;

public final class NoteDaoImpl implements NoteDao {
  /**
   * Database that every query, transaction and helper in this class runs against; the constructor
   * passes this same instance to each helper.
   */
  public final RoomDatabase __db;

  public final NoteInsertionAdapter __insertionAdapter;

  public final NoteUpdateAdapter __updateAdapter;

  /**
   * Shared statement used only by updateContent; it supplies the SQL text, and updateContent does
   * the binding.
   */
  public final UpdateNoteContentStatement __updateNoteContentStatement;

  /**
   * Creates the DAO implementation.
   */
  public NoteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new NoteInsertionAdapter(__db);
    this.__updateAdapter = new NoteUpdateAdapter(__db);
    new AtomicBoolean(false);
    this.__updateNoteContentStatement = new UpdateNoteContentStatement(__db);
  }

  /**
   * setTransactionSuccessful() is reached only when bind() and executeInsert() both return
   * normally; endTransaction() runs on every exit. release() gets the statement back even when
   * binding or executeInsert() throws. A note breaking a constraint is skipped by OR IGNORE.
   */
  @Override
  public void insert(final Note note) {
    // Room's check that this blocking call is not running inside a suspending transaction; it is
    // made before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // bind, execute and release the shared insert statement
      final SupportSQLiteStatement _stmt = __insertionAdapter.acquire();
      try {
        __insertionAdapter.bind(_stmt, note);
        // The row id that executeInsert() returns is discarded, so the caller is not told whether
        // OR IGNORE skipped the note.
        _stmt.executeInsert();
      } finally {
        __insertionAdapter.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the whole note row matched by its id, with the same transaction and acquire-release
   * steps as insert; the count from executeUpdateDelete() is not kept, so an id with no row is not
   * reported.
   */
  @Override
  public void update(final Note note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // bind, execute and release the shared update statement
      final SupportSQLiteStatement _stmt = __updateAdapter.acquire();
      try {
        __updateAdapter.bind(_stmt, note);
        _stmt.executeUpdateDelete();
      } finally {
        __updateAdapter.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binding happens before beginTransaction(). In the finally, endTransaction() runs first and
   * release() second, whichever way executeUpdateDelete() ends. An id with no row changes nothing
   * and raises no error.
   */
  @Override
  public void updateContent(int id, String content) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateNoteContentStatement.acquire();
    // Argument order follows the SQL: content fills index 1 and id fills index 2, so
    // updateContent(7, "hi") binds "hi" and then 7.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, content);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateNoteContentStatement.release(_stmt);
    }
  }

  @Override
  public Note findById(int id) {
    // Only the first row is read, through moveToFirst(); an id with no row makes the method return
    // null.
    final String _sql = "SELECT * FROM notes where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by column name, so the table's column order does not matter, and
      // getColumnIndexOrThrow throws if a column is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditMode");
      final Note _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // id is boxed, so a NULL column stays null instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final boolean _tmpIsEditMode;
        final int _tmp;
        // isEditMode is stored as an integer: 0 gives false and any other value, such as 1 or 2,
        // gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsEditMode);
        _tmpIsEditMode = _tmp != 0;
        _result = new Note(_tmpId,_tmpTitle,_tmpContent,_tmpDate,_tmpIsEditMode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before release() runs on the statement, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * As in CategoryDaoImpl, one statement serves every run of call(), and it is released only from
   * finalize.
   */
  @Override
  public Flow<List<Note>> getAll() {
    final String _sql = "SELECT * FROM notes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each invocation of call() runs the query again and builds a new list; the table name notes
    // is passed along with the Callable.
    return RoomFlowUtils.create(__db, new String[]{"notes"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditMode");
          // The list is presized to the cursor's row count; an empty table gives an empty list,
          // not null.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Note _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final boolean _tmpIsEditMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEditMode);
            _tmpIsEditMode = _tmp != 0;
            _item = new Note(_tmpId,_tmpTitle,_tmpContent,_tmpDate,_tmpIsEditMode);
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
}
