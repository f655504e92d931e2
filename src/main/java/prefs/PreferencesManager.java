/*
 * Stores one long under a fixed key in the private "slot_preferences" file. getSharedPreferences
 * returns the same object for one name, so every manager in the process sees each write the others
 * make.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the slot balance that the roll screen and the two tables share. Before anything is stored,
 * loadBalance gives the first-run balance.
 */
public final class PreferencesManager {
    private static final String BALANCE = "balance";
    private static final long FIRST_RUN_BALANCE = 250000L;

    public final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        this.preferences = context.getSharedPreferences("slot_preferences", Context.MODE_PRIVATE);
    }

    public final Long loadBalance() {
        return preferences.getLong(BALANCE, FIRST_RUN_BALANCE);
    }

    public final void storeBalance(Long balance) {
        // apply updates the in-memory copy at once and writes to disk later, so a loadBalance
        // right after this already returns the new value.
        preferences.edit().putLong(BALANCE, balance).apply();
    }
}
