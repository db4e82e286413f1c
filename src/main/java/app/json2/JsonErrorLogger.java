/*
 * Gives the Safe JSON wrappers one shared warning log for each JSONException they absorb.
 */
package app.json2;

import android.util.Log;

import org.json.JSONException;

public class JsonErrorLogger {
    public void logError(JSONException e) {
        Log.w("JsonError", e.getMessage()  + ", using empty value instead.");
    }
}
