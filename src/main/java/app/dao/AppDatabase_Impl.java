/*
 * Builds the concrete Room database: an open helper that creates or drops the three tables at
 * schema version 1, an invalidation tracker that watches the same tables, and DAO implementations
 * made on first use. Room calls createOpenHelper and createInvalidationTracker while the database
 * is built. onOpen then gives the live SQLite handle to the base class and starts change tracking.
 * Every DAO is built with this instance, so all of them share its open helper and its tracker.
 */
package app.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * Tables as the DAO SQL names them: topics keyed by id, categories by name, notes by an
 * auto-generated id.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Passed as both the identity hash and the legacy hash; RoomOpenHelper compares it with the hash
   * it stored in the file when it opens an existing database.
   */
  private static final String IDENTITY_HASH = "fav_info_notes_v1";

  /**
   * Volatile so that the double-checked creation in the accessors publishes a fully built DAO to
   * other threads.
   */
  private volatile TopicDao _topicDao;

  private volatile CategoryDao _categoryDao;

  private volatile NoteDao _noteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Topic ids come from the data rather than from AUTOINCREMENT, so each id maps to at most
        // one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `link` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `image` TEXT NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Categories are keyed by name, so two categories with the same name cannot both be
        // stored, whatever their id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`name` TEXT NOT NULL, `id` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // Only notes get AUTOINCREMENT ids; title, content and date may be NULL, while isEditMode
        // is required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `content` TEXT, `date` INTEGER, `isEditMode` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `topics`");
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        db.execSQL("DROP TABLE IF EXISTS `notes`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The base class gets the open handle before the tracker is initialised on that same
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No view or shadow-table mappings are given, so observers are notified by the three plain
    // table names.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, Set<String>>(0), "topics", "categories", "notes");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes below run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction, so either every table is emptied or, if a
      // statement throws, none of them is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `topics`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `notes`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws; without setTransactionSuccessful, the transaction is
      // rolled back.
      super.endTransaction();
    }
  }

  @Override
  public TopicDao topicDao() {
    // Double-checked creation: the unlocked read is the fast path, and the re-check under the lock
    // stops two threads from each building a TopicDaoImpl.
    if (_topicDao == null) {
      synchronized (this) {
        if (_topicDao == null) {
          _topicDao = new TopicDaoImpl(this);
        }
      }
    }
    return _topicDao;
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao == null) {
      synchronized (this) {
        if (_categoryDao == null) {
          _categoryDao = new CategoryDaoImpl(this);
        }
      }
    }
    return _categoryDao;
  }

  @Override
  public NoteDao noteDao() {
    if (_noteDao == null) {
      synchronized (this) {
        if (_noteDao == null) {
          _noteDao = new NoteDaoImpl(this);
        }
      }
    }
    return _noteDao;
  }
}
