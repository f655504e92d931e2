package gmsapiinternal;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

/**
 * Told when a client connects (onConnected) or loses its connection (onConnectionSuspended).
 */
public interface BaseConnectionCallbacks extends ConnectionCallbacks {
}
