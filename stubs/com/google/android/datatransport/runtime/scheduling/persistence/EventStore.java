// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore (not served):
// loadActiveContexts, left to its callers to implement.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Only this method; the library's EventStore also stores and loads events.
 */
public interface EventStore {
    Iterable<TransportContext> loadActiveContexts();
}
