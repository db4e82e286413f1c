/*
 * Wraps a JSONArray so that parse failures and bad element reads are logged through the inherited
 * logger and replaced by empty values instead of being thrown.
 */
package app.json2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafeJsonArray extends JsonErrorLogger {
    private final JSONArray jsonArray;

    /**
     * Text that fails to parse leaves an empty array, so length() then returns 0.
     */
    public SafeJsonArray(String jsonContent) {
        JSONArray array = null;
        try {
            array = new JSONArray(jsonContent);
        } catch (JSONException e) {
            logError(e);
            array = new JSONArray();
        }
        this.jsonArray = array;
    }

    public SafeJsonArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray == null ? new JSONArray() : jsonArray;
    }

    public JSONArray getArray() {
        return jsonArray;
    }

    /**
     * An index out of range or an element that is not an object both yield a fresh empty
     * JSONObject that is not attached to the array.
     */
    public JSONObject getJsonObject(int index) {
        try {
            JSONObject jsonObject = jsonArray.getJSONObject(index);
            return jsonObject;
        } catch (JSONException e) {
            logError(e);
            return new JSONObject();
        }
    }

    public int length() {
        return jsonArray.length();
    }
}
