/*
 * Adds nothing to AppPreferences: it reads and writes the same "app_preferences" file under
 * another type name.
 */
package app.callbacks;

import android.content.Context;

import callbacks.AppPreferences;

/**
 * The same preferences as AppPreferences, under the name the topics screen uses.
 */
public final class UrlStorage extends AppPreferences {
    public UrlStorage(Context context) {
        super(context);
    }
}
