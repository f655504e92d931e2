// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (not served):
// its CriticalSection (execute).
package com.google.android.datatransport.runtime.synchronization;

/**
 * Lacks runCriticalSection, the library interface's method.
 */
public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
