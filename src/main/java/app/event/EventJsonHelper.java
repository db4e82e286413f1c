/*
 * Converts between the page's event JSON and the SDK's Java objects. One shared Gson handles whole
 * objects in both directions, while the static helpers read single fields from org.json or
 * SafeJsonObject values. Absent keys fall back to empty objects, empty strings or zeros, and the
 * helpers also build time ranges, qualities and ad breaks from the page's layouts.
 */
package app.event;

import app.ads.AdBreakImpl;
import app.ads.AdParser;
import app.json2.SafeJsonArray;
import app.json2.SafeJsonObject;
import app.media.quality.AudioQualityImpl;
import app.media.quality.VideoQualityImpl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.event.ads.AdIntegrationKind;
import com.valsafen.android.api.source.valsatec.ValsaTecSource;
import com.valsafen.android.api.timerange.TimeRanges;

import valsafen.serialization.ValsaTecSourceAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the parts of the JSON that the page sends with its events and answers, and writes the
 * JSON that the page is sent. Object references are the ids under which the page's serializer
 * keeps its objects ("...ObjectRefId" keys).
 */
public class EventJsonHelper {
    // A ValsaTec source is written with its ids under "id" and its parameters as "preplayParameters".
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(ValsaTecSource.class, new ValsaTecSourceAdapter()).create();

    /**
     * Uses the shared GSON, so any ValsaTecSource inside the object goes through the registered
     * adapter; Gson instances are thread-safe, so one static field can serve every caller.
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * The page writes time ranges as an array of [start, end] pairs in seconds.
     */
    public static TimeRanges toTimeRanges(JSONArray array) {
        List<double[]> ranges = new ArrayList<>();
        // A null array gives empty ranges; each element must itself be an array, because
        // optJSONArray returns null otherwise and the next line would then throw.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONArray range = array.optJSONArray(i);
            // A missing start or end reads as NaN through optDouble; for example, [[0, 10], [20,
            // 30.5]] yields the pairs {0, 10} and {20, 30.5}.
            ranges.add(new double[]{range.optDouble(0), range.optDouble(1)});
        }
        return new TimeRanges(ranges);
    }

    /**
     * The nested object under the key, or an empty one when it is missing.
     */
    public static SafeJsonObject getJsonObject(SafeJsonObject json, String key) {
        // When the child is missing, a fresh empty JSONObject is wrapped, so the result is never
        // null, but writes to that empty object do not reach the parent.
        return new SafeJsonObject(getObject(json.getJsonObject(), key));
    }

    public static JSONObject getJsonObject(JSONObject json, String key) {
        return getObject(json, key);
    }

    /**
     * Returns the same as getJsonObject and getSafeObject, since all three end in getObject.
     */
    public static SafeJsonObject getChild(SafeJsonObject json, String key) {
        return getJsonObject(json, key);
    }

    public static SafeJsonObject getSafeObject(SafeJsonObject json, String key) {
        return getJsonObject(json, key);
    }

    public static JSONObject getObject(JSONObject json, String key) {
        // optJSONObject returns null both when the key is absent and when its value is not an
        // object, such as a string or an array, so both cases get the empty object.
        JSONObject child = json.optJSONObject(key);
        return child != null ? child : new JSONObject();
    }

    public static JSONObject getCueJson(JSONObject eventJson, String key) {
        return getObject(eventJson, key);
    }

    /**
     * The reference of the object that raised the event.
     */
    public static String getTargetJsRef(SafeJsonObject eventJson) {
        return eventJson.getString("targetObjectRefId");
    }

    public static String getObjectRefId(JSONObject json) {
        // optString gives an empty string when the key is missing, so an absent reference never
        // comes back as null.
        return json.optString("objectRefId");
    }

    /**
     * The reference of the cue that a text track event is about.
     */
    public static String getTextTrackRef(JSONObject eventJson) {
        return eventJson.optString("cueObjectRefId");
    }

    /**
     * The reference of the track that a track list event is about.
     */
    public static String getTrackRef(SafeJsonObject eventJson) {
        return eventJson.getString("trackObjectRefId");
    }

    public static int getTrackUid(JSONObject eventJson) {
        // A missing "track" gives an empty object, so a missing track and a missing uid both read
        // as 0.
        return getObject(eventJson, "track").optInt("uid");
    }

    /**
     * A video quality from the page's quality object.
     */
    public static VideoQualityImpl parseQuality(JSONObject json) {
        // Absent numeric fields read as 0 and absent strings as empty; the arguments must stay in
        // the constructor's order: bandwidth, codecs, id, uid, name, height, width, frame rate.
        return new VideoQualityImpl(json.optLong("bandwidth"), json.optString("codecs"), json.optString("id"), json.optInt("uid"),
                json.optString("name"), json.optInt("height"), json.optInt("width"), json.optDouble("frameRate", 0));
    }

    /**
     * An audio quality from the page's quality object.
     */
    public static AudioQualityImpl parseAudioQuality(JSONObject json) {
        // Uses the same defaults as parseQuality, with the audio sampling rate read as a long in
        // place of the size and frame rate.
        return new AudioQualityImpl(json.optLong("bandwidth"), json.optString("codecs"), json.optString("id"), json.optInt("uid"),
                json.optString("name"), json.optLong("audioSamplingRate"));
    }

    /**
     * An ad break from the page's serialized break; its ads are parsed with AdParser.
     */
    public static AdBreak parseAdBreak(SafeJsonObject json) {
        // The "ads" array is wrapped and parsed first, then the duration and offset fields are
        // read, and the integration string is mapped through AdIntegrationKind.from.
        return new AdBreakImpl(AdParser.parseAdList(new SafeJsonArray(json.getJsonArray("ads"))), json.getInt("maxDuration"),
                json.getDouble("maxRemainingDuration"), json.getInt("timeOffset"), AdIntegrationKind.from(json.getString("integration")));
    }
}
