// Stand-in for the minified name of androidx.room.RoomDatabase: each short member hands on to the real class.
package app.callbacks;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class o_2 extends RoomDatabase {
    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void n() {
        setTransactionSuccessful();
    }

    public void k() {
        endTransaction();
    }

    public Cursor m(SupportSQLiteQuery query) {
        return query(query, null);
    }
}
