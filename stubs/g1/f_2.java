// Stand-in for the minified name of androidx.sqlite.db.SupportSQLiteStatement: wraps the real statement.
package g1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void K(int index) {
        statement.bindNull(index);
    }

    public void v(int index, String value) {
        statement.bindString(index, value);
    }

    public void m0(int index, long value) {
        statement.bindLong(index, value);
    }

    public int B() {
        return statement.executeUpdateDelete();
    }

    public long I0() {
        return statement.executeInsert();
    }
}
