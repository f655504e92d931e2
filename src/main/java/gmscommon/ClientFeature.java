/*
 * Wraps a Play services Feature so code here can create one by name and version.
 */
package gmscommon;

import com.google.android.gms.common.Feature;

/**
 * A named, versioned feature that a client offers.
 */
public class ClientFeature extends Feature {
    /**
     * Passes both values straight to Feature unchanged.
     */
    public ClientFeature(String name, long version) {
        super(name, version);
    }
}
