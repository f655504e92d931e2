/*
 * Names two Play services callback interfaces, connection progress and sign-out, here without
 * adding any methods to them.
 */
package gmsinternal;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * The base of Google Play services clients, named here for its callbacks.
 */
public abstract class BaseClient {

    public interface ConnectionReportCallbacks extends BaseGmsClient.ConnectionProgressReportCallbacks {
    }

    public interface SignOutCallbacks extends BaseGmsClient.SignOutCallbacks {
    }
}
