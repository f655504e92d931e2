/*
 * Wraps the ClientSettings a Play services client is built with in one final field.
 */
package gmsinternal;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * The settings a client is built with (account, scopes, package name).
 */
public final class ClientConfig {
    public final ClientSettings settings;

    /**
     * Stores the settings as given, without copying or checking them.
     */
    public ClientConfig(ClientSettings settings) {
        this.settings = settings;
    }
}
