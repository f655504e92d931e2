/*
 * Maps a status to its enum ordinal; a null status throws NullPointerException.
 */
package app.utils;

import app.util.Status;

/**
 * Turns a load status into the code the screens switch on: 0 loading, 1 success, 2 error.
 */
public final class StateUtils {
    public static int getStateCode(Status.Code status) {
        return status.ordinal();
    }
}
