// Stand-in for the minified name of androidx.room.EntityInsertionAdapter (also used for the update
// adapters): c() is createQuery, e() is bind, f() is insert, a()/d() acquire and release the statement.
package app.callbacks;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import g1.f_2;

import java.util.List;

public abstract class i_2 extends EntityInsertionAdapter<Object> {
    public i_2(o_2 database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(f_2 statement, Object entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        e(new f_2(statement), entity);
    }

    @SuppressWarnings("unchecked")
    public void f(List<?> entities) {
        insert((List<Object>) entities);
    }

    public f_2 a() {
        return new f_2(acquire());
    }

    public void d(f_2 statement) {
        release(statement.statement);
    }
}
