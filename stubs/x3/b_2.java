// Stand-in for the minified name of datatransport's SynchronizationGuard: a_2 is its CriticalSection
// (c = execute).
package x3;

public interface b_2 {
    interface a_2<T> {
        T c();
    }
}
