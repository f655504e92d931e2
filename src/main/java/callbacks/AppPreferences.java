/*
 * Wraps the private "app_preferences" SharedPreferences file with plain string get and put.
 */
package callbacks;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value preferences, such as "topic_url". A missing key reads as "".
 */
public class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
