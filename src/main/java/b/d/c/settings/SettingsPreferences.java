/*
 * Base for settings models. Each one opens a private SharedPreferences file by name in its
 * constructor and exposes it through the public preferences field.
 */
package b.d.c.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.json.JsonModel;

public abstract class SettingsPreferences implements JsonModel {

    public SharedPreferences preferences;

    public SettingsPreferences(Context context, String prefsName) {
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
