/*
 * Opens the user settings preferences file and seeds it with version 1 and default values when no
 * version is stored yet. The defaults are sync and dialog flags off, last update -1, a like
 * counter of 0 and an empty token string. Because of the version check, the defaults are written
 * once and later constructions leave stored values alone. Other code reads and writes these keys
 * through the inherited preferences field.
 */
package b.d.c.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSettingsStore extends SettingsPreferences {
    public UserSettingsStore(Context context) {
        super(context, "com.obnelia.artstation.data.repository.prefs.user_settings");

        // -1 is what getInt returns when the version key is missing, so it marks a file that has
        // never been seeded.
        int version = preferences.getInt("com.obnelia.artstation.data.repository.prefs.user_settings.version", -1);
        // Any stored version other than -1 skips this whole block, so existing values are never
        // overwritten here.
        if (version == -1) {
            if (preferences != null) {
                // Each default gets its own editor and apply() call. apply() updates the in-memory
                // values at once and writes to disk in the background.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("com.obnelia.artstation.data.repository.prefs.user_settings.version", 1);
                editor.apply();
            }

            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("com.obnelia.artstation.data.repository.prefs.user_settings.use_mobile_data_to_sync",
                        false);
                editor.apply();
            }

            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("com.obnelia.artstation.data.repository.prefs.user_settings.enable_portfolio_sync",
                        false);
                editor.apply();
            }

            {
                // last_update starts at -1, the same missing-value style used for the version key.
                long value = -1L;
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putLong("com.obnelia.artstation.data.repository.prefs.user_settings.last_update", value);
                    editor.apply();
                }
            }

            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("com.obnelia.artstation.data.repository.prefs.user_settings.showed_dialog", false);
                editor.apply();
            }

            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("com.obnelia.artstation.data.repository.prefs.user_settings.like_counter", 0);
                editor.apply();
            }

            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                // This key uses a different prefix from the others but is kept in the same file.
                editor.putString("com.obnelia.artstation.view.activity.MainActivity.KeyTokenGroove", "");
                editor.apply();
            }

            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("com.obnelia.artstation.data.repository.prefs.user_settings.showed_print_index",
                        false);
                editor.apply();
            }

            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("com.obnelia.artstation.data.repository.prefs.user_settings.are_post_magazine_read",
                        false);
                editor.apply();
            }

            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(
                        "com.obnelia.artstation.data.repository.prefs.user_settings.showed_dialog_promoted_products",
                        false);
                editor.apply();
            }
        }
    }
}
