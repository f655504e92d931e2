// Stand-in for the minified name of the flow block of androidx.room.CoroutinesRoom.createFlow: collecting
// it collects the real observable query.
package app.callbacks;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class f_2<T> implements Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> {
    private final boolean inTransaction;
    private final RoomDatabase db;
    private final String[] tableNames;
    private final Callable<T> callable;

    /**
     * The completion argument is dropped here, while a compiled Kotlin suspend lambda keeps it as
     * its continuation.
     */
    public f_2(boolean inTransaction, RoomDatabase db, String[] tableNames, Callable<T> callable, Continuation<?> completion) {
        this.inTransaction = inTransaction;
        this.db = db;
        this.tableNames = tableNames;
        this.callable = callable;
    }

    @Override
    public Object invoke(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable).collect(collector, continuation);
    }
}
