// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer (not
// served): its EventStore store and WorkScheduler scheduler.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * Has no ensureContextsScheduled, which the library uses to reschedule active contexts.
 */
public final class WorkInitializer {
    public final EventStore store;
    public final WorkScheduler scheduler;

    public WorkInitializer(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
