/*
 * Picks the cue class for a text track type from the cue's JSON: TTML tracks get a TtmlCue, date
 * range tracks a DateRangeCueImpl, and every other type a plain TextTrackCueImpl.
 */
package player.texttrack.cue;

import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;

import app.js.events.PlayerEventDispatcher;
import app.json2.SafeJsonObject;
import app.ttml.TtmlType;

import java.text.ParseException;

import org.json.JSONObject;

public class TextTrackCueFactory {

    private static final String TAG = "c";

    public static TextTrackCue create(JSONObject json) {
        // NONE matches neither case, so this builds a plain cue with no dispatcher and no JS
        // reference.
        return createCue(null, null, json, TextTrackType.NONE);
    }

    public static TextTrackCueImpl createCue(PlayerEventDispatcher playerEventDispatcher, String jsObjectRef, JSONObject json, TextTrackType textTrackType) {
        SafeJsonObject safeJson = new SafeJsonObject(json);
        switch (textTrackType) {
            case TTML:
            return new TtmlCue(playerEventDispatcher, jsObjectRef, safeJson.getString("id"), safeJson.getLong("uid"), json.optDouble("startTime"), json.optDouble("endTime"), safeJson.pick("content"), TtmlType.fromType(json.optString("ttmlType")));
            case DATERANGE:
                // If a date fails to parse, the catch leaves the switch and the cue is built below
                // as a plain TextTrackCueImpl, without its date range attributes.
                try {
                    return DateRangeCueParser.parseDateRange(playerEventDispatcher, jsObjectRef, safeJson, json);
                } catch (ParseException e) {}
        }
        return new TextTrackCueImpl(playerEventDispatcher, jsObjectRef, safeJson.getString("id"), safeJson.getLong("uid"), json.optDouble("startTime"), json.optDouble("endTime"), safeJson.pick("content"));
    }
}
