// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (not served): its
// clientHealthMetricsStore.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Holds only this field, unlike the library's Uploader, which performs uploads.
 */
public final class Uploader {
    public final w3.d_2 clientHealthMetricsStore;

    public Uploader(w3.d_2 clientHealthMetricsStore) {
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
