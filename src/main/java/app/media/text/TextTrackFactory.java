/*
 * Builds TextTrackImpl objects from JSON messages sent by the WebView player, and reuses a track
 * already in the shared track list when its JS reference is known. parseTrack wraps the raw string
 * and hands it, together with the stored bridge, dispatcher and list, to the static createTrack.
 * createTrack reads the track fields, builds the full cue list and the active cue list, and
 * constructs the track.
 */
package app.media.text;

import app.js.events.PlayerEventDispatcher;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonArray;
import app.json2.SafeJsonObject;
import player.tracks.AbstractTrackList;
import player.texttrack.cue.TextTrackCueFactory;
import player.texttrack.cue.TextTrackCueImpl;
import texttrack.cues.TextTrackCueListImpl;
import app.event.EventJsonHelper;

import com.valsafen.android.api.player.track.texttrack.TextTrackMode;
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState;
import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class TextTrackFactory {

  private final JavaScriptBridge javaScript;
  private final PlayerEventDispatcher playerEventDispatcher;
  private final AbstractTrackList<TextTrackImpl> trackList;

  /**
   * JSON key under which the track's integer uid is read.
   */
  public static final String UID = "uid";

  public TextTrackFactory(JavaScriptBridge javaScript,
      PlayerEventDispatcher playerEventDispatcher,
      AbstractTrackList<TextTrackImpl> trackList) {
    this.javaScript = javaScript;
    this.playerEventDispatcher = playerEventDispatcher;
    this.trackList = trackList;
  }

  public static TextTrackImpl createTrack(JavaScriptBridge javaScript,
      PlayerEventDispatcher playerEventDispatcher,
      AbstractTrackList<TextTrackImpl> trackList, SafeJsonObject jsonObject) {
    // The track fields sit under the nested "track" object, while the target JS reference and the
    // cue reference mappings are read from the outer message.
    SafeJsonObject trackJson = new SafeJsonObject(jsonObject.getNestedObject("track"));
    String jsRef = EventJsonHelper.getTargetJsRef(jsonObject);

    // When the jsRef is already known, the existing track is returned untouched and the JSON
    // fields are ignored, so the same JS track never gets a second object.
    TextTrackImpl mutableTrack = trackList.findByJsRef(jsRef);
    if (mutableTrack == null) {

      // The type is read first because every cue is built with it.
      TextTrackType type = TextTrackType.from(trackJson.getString("type"));
      JSONArray cueRefArray = jsonObject.getJsonObject().optJSONArray("cueObjectRefIdMappings");
      JSONArray cuesJson = trackJson.getJsonObject().optJSONArray("cues");
      List<TextTrackCueImpl> cues = new ArrayList<>();
      if (cuesJson != null) {
        // remember for all cues the link to the webView JS reference
        SafeJsonArray safeJsonArray = new SafeJsonArray(cuesJson);
        // Cue i is paired with entry i of cueObjectRefIdMappings, so both arrays must be in the
        // same order and the mapping array must be at least as long as the cue array.
        for (int i = 0; i < cuesJson.length(); i++) {
          cues.add(TextTrackCueFactory.createCue(playerEventDispatcher,
              EventJsonHelper.getObjectRefId(
                  new SafeJsonArray(cueRefArray).getJsonObject(i)
              ),
              safeJsonArray.getJsonObject(i), type));
        }
      }
      TextTrackCueListImpl cueList = new TextTrackCueListImpl(cues);
      String kind = trackJson.getString("kind");
      String id = trackJson.getString("id");
      int uid = trackJson.getInt(UID);
      String label = trackJson.getString("label");
      // These two fields use optString, so a missing key yields an empty string.
      String language = trackJson.getJsonObject().optString("language");
      String inBandMetadataTrackDispatchType =
          trackJson.getJsonObject().optString("inBandMetadataTrackDispatchType");
      TextTrackMode mode = TextTrackMode.from(trackJson.getString("mode"));
      TextTrackReadyState readyState = TextTrackReadyState.from(trackJson.getInt("readyState"));

      JSONArray activeCuesJson = trackJson.getJsonObject().optJSONArray("activeCues");
      List<TextTrackCue> activeCues = new ArrayList<>();
      SafeJsonArray safeActiveCues = new SafeJsonArray(activeCuesJson);
      if (activeCuesJson != null) {
        for (int i = 0; i < activeCuesJson.length(); i++) {
          TextTrackCue textTrackCue = TextTrackCueFactory.create(
              safeActiveCues.getJsonObject(i));
          activeCues.add(textTrackCue);
        }
      }
      // Active cues are parsed separately and passed to cueList.getCuesIn, and the
      // TextTrackCueImpl list it returns becomes the active list. Without an activeCues array the
      // input is empty.
      List<TextTrackCueImpl> activeCuesList = cueList.getCuesIn(activeCues);
      TextTrackCueListImpl activeCueList = new TextTrackCueListImpl(activeCuesList);
      mutableTrack =
          new TextTrackImpl(javaScript, jsRef, playerEventDispatcher, kind, id, uid, label,
              language,
              inBandMetadataTrackDispatchType, mode, readyState, type, cueList, activeCueList);
    }

    return mutableTrack;
  }

  public TextTrackImpl parseTrack(String jsonSource) {
    SafeJsonObject jsonObject = new SafeJsonObject(jsonSource);
    TextTrackImpl track =
        TextTrackFactory.createTrack(javaScript, playerEventDispatcher,
            trackList, jsonObject);
    return track;
  }
}
