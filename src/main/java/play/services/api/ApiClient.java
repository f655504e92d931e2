/*
 * Joins each base callback type with the matching GoogleApiClient listener in one interface, so a
 * single implementation can be registered with either kind of client.
 */
package play.services.api;

import com.google.android.gms.common.api.GoogleApiClient;

import gmsapiinternal.BaseConnectionCallbacks;
import gmsapiinternal.BaseConnectionFailedListener;

/**
 * The client of Google Play services APIs, named here for the callbacks of its legacy build path.
 */
public abstract class ApiClient {

    public interface ConnectionCallbacks extends BaseConnectionCallbacks, GoogleApiClient.ConnectionCallbacks {
    }

    public interface ConnectionFailedListener extends BaseConnectionFailedListener, GoogleApiClient.OnConnectionFailedListener {
    }
}
