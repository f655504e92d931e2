// Stand-in for com.google.android.datatransport.runtime.TransportContext (not served): the backend a batch
// of events goes to.
package com.google.android.datatransport.runtime;

/**
 * Holds only a backend name; the library's class also carries extras and a priority.
 */
public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
