package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.room.RoomFlowUtils;

import com.example.fav_info_notes.data.model.category.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads map each row to a Category by column name. Writes go through the two adapters, each
 * between beginTransaction() and endTransaction().
 */
public final class CategoryDaoImpl implements CategoryDao {
  public final RoomDatabase __db;

  public final CategoryInsertionAdapter __insertionAdapter;

  public final CategoryUpdateAdapter __updateAdapter;

  /**
   * Creates the DAO implementation.
   */
  public CategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new CategoryInsertionAdapter(__db);
    this.__updateAdapter = new CategoryUpdateAdapter(__db);
  }


  /**
   * The query statement is built once and shared by every run of call(). So call() closes only its
   * cursor, and the statement is released from finalize, when the Callable itself is collected.
   */
  @Override
  public Flow<List<Category>> getAll() {
    final String _sql = "SELECT * FROM categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RoomFlowUtils.create(__db, new String[]{"categories"}, new Callable<List<Category>>() {
      @Override
      public List<Category> call() {
        final Cursor _cursor = __db.query(_statement);
        try {
          // These lookups run once, before the row loop, and their results serve every row.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // Sized to the row count, so the list never has to grow while filling. An empty table
          // gives an empty list, never null.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any nonzero stored value reads as true; only 0 reads as false.
            _tmpIsSelected = _tmp != 0;
            _item = new Category(_tmpName,_tmpId,_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failure while mapping a row still closes the cursor.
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
   * Returns the first row whose name equals the argument, or null when none does; further matching
   * rows are ignored. Rows with a NULL name never match the = comparison.
   */
  @Override
  public Category findByName(String name) {
    final String _sql = "SELECT * FROM categories where name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final Category _result;
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result = new Category(_tmpName,_tmpId,_tmpIsSelected);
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
   * insert() runs between beginTransaction() and setTransactionSuccessful(). If insert() throws,
   * setTransactionSuccessful() is skipped, but endTransaction() still runs on every exit.
   */
  @Override
  public void insertAll(List<Category> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction steps as insertAll. release() runs on the statement even if binding or
   * executeUpdateDelete() throws.
   */
  @Override
  public void update(Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // bind, execute and release the shared update statement
      final SupportSQLiteStatement _stmt = __updateAdapter.acquire();
      try {
        __updateAdapter.bind(_stmt, category);
        _stmt.executeUpdateDelete();
      } finally {
        __updateAdapter.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
