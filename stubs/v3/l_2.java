// Stand-in for the minified name of datatransport's WorkInitializer: b is its EventStore (Z =
// loadActiveContexts), c its WorkScheduler (a = schedule(context, attemptNumber)).
package v3;

public final class l_2 {
    public final EventStore b;
    public final WorkScheduler c;

    public l_2(EventStore store, WorkScheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }

    public interface EventStore {
        Iterable<o3.s_2> Z();
    }

    public interface WorkScheduler {
        void a(o3.s_2 context, int attemptNumber);
    }
}
