/*
 * Turns the JSON description of a date range cue into a DateRangeCueImpl, and copies its
 * attributes onto an existing cue. parseDateRange builds the cue with its base fields and parsed
 * start date, then hands it to applyAttributes, which DateRangeCueImpl also calls on each update
 * event. Timestamps go through EventTimeParser, and its ParseException propagates to the caller.
 * Base64 payloads decode to null instead of failing.
 */
package player.texttrack.cue;

import android.util.Base64;

import app.js.events.PlayerEventDispatcher;
import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class DateRangeCueParser {

    private static final String TAG = "a";
    
    public static DateRangeCueImpl parseDateRange(PlayerEventDispatcher playerEventDispatcher, String jsObjectRef, SafeJsonObject safeJson, JSONObject json)
        throws ParseException {
        // optDouble without a fallback yields NaN when startTime or endTime is missing; startDate
        // falls back to an empty string before parsing.
        DateRangeCueImpl cue = new DateRangeCueImpl(playerEventDispatcher, jsObjectRef, safeJson.getString("id"), safeJson.getLong("uid"), json.optDouble("startTime"), json.optDouble("endTime"), safeJson.pick("content"), EventTimeParser.parse(json.optString("startDate")));
        applyAttributes(json, cue);
        return cue;
    }

    /**
     * Every setter is called on each run except those for endDate, duration and plannedDuration,
     * which only fire when a value is present. So on an update, the class, flag, SCTE-35 payloads
     * and custom attributes are replaced, with null or false when absent. A missing end date or
     * duration keeps its earlier value.
     */
    public static void applyAttributes(JSONObject json, DateRangeCueImpl cue) throws ParseException {
        cue.setAttributeClass(json.optString("class", null));
        String endDate = json.optString("endDate", null);
        if (endDate != null) {
            cue.setEndDate(EventTimeParser.parse(endDate));
        }
        // NaN marks both a missing key and a non-numeric value. For example, "duration": 30 sets
        // 30.0, while "duration": "abc" leaves the field as it was.
        Double duration = json.optDouble("duration", Double.NaN);
        if (!duration.isNaN()) {
            cue.setDuration(duration);
        }
        Double plannedDuration = json.optDouble("plannedDuration", Double.NaN);
        if (!plannedDuration.isNaN()) {
            cue.setPlannedDuration(plannedDuration);
        }
        cue.setEndOnNext(json.optBoolean("endOnNext", false));
        cue.setScte35Cmd(decodeBase64(json.optString("scte35Cmd", null)));
        cue.setScte35In(decodeBase64(json.optString("scte35In", null)));
        cue.setScte35Out(decodeBase64(json.optString("scte35Out", null)));
        // Each entry must be an object with a "type" and a "value". Entries that are not objects,
        // or have no type, an unknown type or an unusable value, are skipped. For example,
        // {"n":{"type":"daterange-ca-type_number","value":2.5}} yields n→2.5 as a Double.
        JSONObject customAttributesJson = json.optJSONObject("customAttributes");
        Map<String, Object> customAttributes = null;
        if (customAttributesJson != null) {
            customAttributes = new HashMap<String, Object>();
            Iterator<String> it = customAttributesJson.keys();
            while (it.hasNext()) {
                String key = it.next();
                JSONObject customAttribute = customAttributesJson.optJSONObject(key);
                if (customAttribute == null) {
                    continue;
                }
                String type = customAttribute.optString("type", null);
                if (type == null) {
                    continue;
                }
                switch (type) {
                    case "daterange-ca-type_string":
                        String stringValue = customAttribute.optString("value", null);
                        if (stringValue != null) {
                            customAttributes.put(key, stringValue);
                        }
                        break;
                    case "daterange-ca-type_number":
                        Double numberValue = customAttribute.optDouble("value");
                        if (!numberValue.isNaN()) {
                            customAttributes.put(key, numberValue);
                        }
                        break;
                    case "daterange-ca-type_arraybuffer":
                        String bytesValue = customAttribute.optString("value", null);
                        if (bytesValue != null) {
                            // Stores the decoded bytes even when they are null for invalid base64,
                            // so the key is still present with a null value.
                            customAttributes.put(key, decodeBase64(bytesValue));
                        }
                        break;
                    default:
                }
            }
        }
        // Null when the JSON had no customAttributes object; an object whose entries were all
        // skipped gives an empty map instead.
        cue.setCustomAttributes(customAttributes);
    }

    /**
     * Returns null for null, empty or malformed input; Android's Base64.decode reports bad input
     * with IllegalArgumentException, which is caught here.
     */
    public static byte[] decodeBase64(String base64Encoded) {
        if (base64Encoded == null || base64Encoded.isEmpty()) {
            return null;
        }
        try {
            byte[] decoded = Base64.decode(base64Encoded , Base64.DEFAULT);
            return decoded;
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }
}
