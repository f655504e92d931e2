// Stand-in for the minified name of androidx.room.SharedSQLiteStatement: c() is createQuery,
// a()/d() acquire and release the statement.
package app.callbacks;

import androidx.room.SharedSQLiteStatement;

import g1.f_2;

public abstract class s_2 extends SharedSQLiteStatement {
    public s_2(o_2 database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    public f_2 a() {
        return new f_2(acquire());
    }

    public void d(f_2 statement) {
        release(statement.statement);
    }
}
