// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler (not served):
// schedule(context, attemptNumber), left to its callers to implement.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Lacks the library's overload that also takes a force flag.
 */
public interface WorkScheduler {
    void schedule(TransportContext context, int attemptNumber);
}
