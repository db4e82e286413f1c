/*
 * Wraps a JSONObject so each typed read either returns the stored value or logs the JSONException
 * and returns a fixed default: false, 0, -1 for ints, an empty string, or a new empty array or
 * object. Callers cannot tell a default from a real stored value, so reads where that matters
 * should check has() first.
 */
package app.json2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafeJsonObject extends JsonErrorLogger {
    private final JSONObject jsonObject;

    /**
     * Text that fails to parse becomes an empty object, after which every getter falls back to its
     * default.
     */
    public SafeJsonObject(String jsonContent) {
        JSONObject object = null;
        try {
            object = new JSONObject(jsonContent);
        } catch (JSONException e) {
            logError(e);
            object = new JSONObject();
        }
        this.jsonObject = object;
    }

    public SafeJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject == null ? new JSONObject() : jsonObject;
    }

    public Object get(String name) {
        try {
            return jsonObject.get(name);
        } catch (JSONException e) {
            logError(e);
            return new Object();
        }
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    /**
     * Copies only the listed names that exist, so {"a":1,"b":2} picked with "a" and "c" gives
     * {"a":1}.
     */
    public JSONObject pick(String... names) {
        try {
            return new JSONObject(jsonObject, names);
        } catch (JSONException e) {
            logError(e);
            return new JSONObject();
        }
    }

    public boolean getBoolean(String name) {
        try {
            return jsonObject.getBoolean(name);
        } catch (JSONException e) {
            logError(e);
            return false;
        }
    }

    public double getDouble(String name) {
        try {
            return jsonObject.getDouble(name);
        } catch (JSONException e) {
            logError(e);
            return 0.;
        }
    }

    /**
     * Returns -1 when the name is missing or not convertible, unlike getLong and getDouble, which
     * return 0.
     */
    public int getInt(String name) {
        try {
            return jsonObject.getInt(name);
        } catch (JSONException e) {
            logError(e);
            return -1;
        }
    }

    public JSONArray getJsonArray(String name) {
        try {
            return jsonObject.getJSONArray(name);
        } catch (JSONException e) {
            logError(e);
            return new JSONArray();
        }
    }

    public JSONObject getNestedObject(String name) {
        try {
            return jsonObject.getJSONObject(name);
        } catch (JSONException e) {
            logError(e);
            return new JSONObject();
        }
    }

    public long getLong(String name) {
        try {
            return jsonObject.getLong(name);
        } catch (JSONException e) {
            logError(e);
            return 0;
        }
    }

    /**
     * An explicit JSON null makes org.json throw a message beginning "Value null at", which is
     * treated as expected and returns null without logging; a missing name or a wrong type also
     * returns null but is logged.
     */
    public Long getLongOrNull(String name) {
        try {
            return jsonObject.getLong(name);
        } catch (JSONException e) {
            String message = e.getMessage();
            if (!message.startsWith("Value null at")) {
                logError(e);
            }
            return null;
        }
    }

    public String getString(String name) {
        try {
            return jsonObject.getString(name);
        } catch (JSONException e) {
            logError(e);
            return "";
        }
    }

    public boolean has(String name) {
        return jsonObject.has(name);
    }

    /** getJsonArray under the name the asset info deserializer calls. */
    public JSONArray getJSONArray(String name) {
        return getJsonArray(name);
    }

    /** getNestedObject under the name the asset info deserializer calls. */
    public JSONObject getJSONObject(String name) {
        return getNestedObject(name);
    }
}
