// Stand-in for the minified name of androidx.room.CoroutinesRoom's createFlow, which the project
// carries as RoomFlowUtils.create.
package p6;

import androidx.room.RoomDatabase;

import app.room.RoomFlowUtils;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import x9.b_2;

public final class a_2 {
    public static <T> b_2<T> b(RoomDatabase db, String[] tableNames, Callable<T> callable) {
        Flow<T> flow = RoomFlowUtils.create(db, tableNames, callable);
        return flow::collect;
    }
}
