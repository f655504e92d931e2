// Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped (not served):
// its Reason.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason {
        /**
         * Only this value exists here; the library's Reason has several.
         */
        MESSAGE_TOO_OLD
    }
}
