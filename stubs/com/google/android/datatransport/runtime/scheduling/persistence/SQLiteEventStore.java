// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (not
// served): PROTOBUF_ENCODING, recordLogEventDropped, and its Function and Producer (produce). Function's
// apply keeps the minified name a: CallbackDispatcher's one a(Object) also serves p7.j_2.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Abstract with no database behind it, unlike the library's class, which keeps events in SQLite.
 */
public abstract class SQLiteEventStore {
    public static final l3.b_2 PROTOBUF_ENCODING = new l3.b_2("proto");

    public abstract void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource);

    public interface Function<T, U> {
        U a(T input);
    }

    public interface Producer<T> {
        T produce();
    }
}
