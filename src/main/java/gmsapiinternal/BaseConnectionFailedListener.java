package gmsapiinternal;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * Told when a client fails to connect (onConnectionFailed).
 */
public interface BaseConnectionFailedListener extends OnConnectionFailedListener {
}
