/*
 * Stores an auth request id in the SharedPreferences behind the settings model passed to the
 * constructor. The model must be a SettingsPreferences at run time for the cast to work.
 */
package b.d.c.auth;

import android.content.SharedPreferences;

import app.json.JsonModel;
import b.d.c.settings.SettingsPreferences;

public class AuthRequestStore {
    public JsonModel userSettings;

    public AuthRequestStore(JsonModel userSettings) {
        this.userSettings = userSettings;
    }

    public void saveAuthRequestId(String authRequestId) {
        if (userSettings != null) {
            // When the model or its preferences are null, nothing is written and no error is
            // raised.
            SharedPreferences preferences = ((SettingsPreferences) userSettings).preferences;
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("com.obnelia.artstation.data.repository.prefs.auth_request_id", authRequestId);
                editor.apply();
            }
        }
    }
}
