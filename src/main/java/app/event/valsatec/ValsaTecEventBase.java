/*
 * Turns the JSON the page sends with ad events into AdBreak and Ad objects, each tied to the
 * dispatcher it came through. parseAdBreak reads a break's fields and hands its ads array to
 * parseAds, which calls parseAd for each entry. parseAd calls parseAds again for companions, so
 * companions are built exactly like ads.
 */
package app.event.valsatec;

import app.event.EventJsonHelper;
import app.js.events.EventBase;
import app.js.events.PlayerEventDispatcher;
import app.valsatec.ads.Ad;
import app.valsatec.ads.AdBreak;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Base of the server-side ad service's events. It also reads the ad breaks and ads the page sends
 * with them: the page names each by its uid, and a break's end time and duration are null while
 * unknown.
 */
public abstract class ValsaTecEventBase<E extends Event> extends EventBase<E> {

    /**
     * Subclasses pass the event type and the time they read from the event's JSON.
     */
    public ValsaTecEventBase(EventType<E> eventType, Date timestamp) {
        super(eventType, timestamp);
    }

    public static AdBreak parseAdBreak(PlayerEventDispatcher dispatcher, JSONObject json) {
        // A missing uid, startTime or skipOffset gives 0. isNull is true both for a JSON null and
        // for an absent key, so either one gives a null end time or duration.
        return new AdBreak(dispatcher, json.optInt("uid"), json.optDouble("startTime", 0),
                json.isNull("endTime") ? null : json.optDouble("endTime"),
                json.isNull("duration") ? null : json.optDouble("duration"),
                parseAds(dispatcher, json.optJSONArray("ads")), json.optDouble("skipOffset", 0));
    }

    /**
     * The raw HashMap.class and ArrayList.class given to fromJson cause the unchecked conversions
     * suppressed here. An absent events, extensions or freeWheelParameters member reaches fromJson
     * as the text null, through String.valueOf.
     */
    @SuppressWarnings("unchecked")
    public static Ad parseAd(PlayerEventDispatcher dispatcher, JSONObject json) {
        return new Ad(dispatcher, json.optInt("uid"), json.optDouble("startTime", 0), json.optDouble("endTime", 0),
                json.optDouble("duration", 0), json.optString("apiFramework", null), json.optString("creative", null),
                json.optString("mimeType", null), json.optDouble("width", 0), json.optDouble("height", 0),
                EventJsonHelper.fromJson(String.valueOf(json.optJSONObject("events")), HashMap.class),
                parseAds(dispatcher, json.optJSONArray("companions")),
                EventJsonHelper.fromJson(String.valueOf(json.optJSONArray("extensions")), ArrayList.class),
                EventJsonHelper.fromJson(String.valueOf(json.optJSONObject("freeWheelParameters")), HashMap.class));
    }

    private static List<Ad> parseAds(PlayerEventDispatcher dispatcher, JSONArray array) {
        List<Ad> ads = new ArrayList<>();
        // The null check sits in the loop condition, so a missing array gives an empty list, never
        // null.
        for (int i = 0; array != null && i < array.length(); i++) {
            ads.add(parseAd(dispatcher, array.optJSONObject(i)));
        }
        return ads;
    }
}
