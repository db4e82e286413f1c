/*
 * Java mirror of a text track in the WebView player that keeps mode, ready state, the full cue
 * list and the active cue list in step with JavaScript events. onAttach registers four handlers on
 * the shared dispatcher. Change and cue change events refresh state and active cues, while add and
 * remove cue events edit the full list. reset calls removeDispatcher for this track and resets the
 * cues.
 */
package app.media.text;

import android.webkit.JavascriptInterface;

import app.js.events.PlayerEventDispatcher;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonArray;
import app.json2.SafeJsonObject;
import org.json.JSONObject;
import player.tracks.AbstractTrack;
import player.texttrack.cue.TextTrackCueFactory;
import player.texttrack.cue.TextTrackCueImpl;
import texttrack.cues.TextTrackCueListImpl;
import app.event.EventJsonHelper;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.track.texttrack.AddCueEvent;
import com.valsafen.android.api.event.track.texttrack.ChangeEvent;
import com.valsafen.android.api.event.track.texttrack.CueChangeEvent;
import com.valsafen.android.api.event.track.texttrack.RemoveCueEvent;
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.TextTrackMode;
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState;
import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCueList;
import com.valsafen.android.internal.event.EventProcessor;

import java.util.ArrayList;
import java.util.List;

public class TextTrackImpl extends AbstractTrack implements TextTrack {

  private final PlayerEventDispatcher playerEventDispatcher;

  private final String inBandMetadataTrackDispatchType;
  private final TextTrackType type;
  /**
   * All cues of the track. The ADDCUE and REMOVECUE handlers change it, and active cues are looked
   * up in it.
   */
  private final TextTrackCueListImpl cues;
  /**
   * The subset of cues currently active. Its contents are replaced as a whole on each change or
   * cue change event.
   */
  private final TextTrackCueListImpl activeCues;
  private TextTrackMode mode;
  private TextTrackReadyState readyState;

  public TextTrackImpl(JavaScriptBridge javaScript, String jsRef,
      PlayerEventDispatcher playerEventDispatcher,
      String kind, String id, int uid, String label, String language,
      String inBandMetadataTrackDispatchType, TextTrackMode mode,
      TextTrackReadyState readyState,
      TextTrackType type,
      TextTrackCueListImpl cues,
      TextTrackCueListImpl activeCues) {
    super(javaScript, jsRef, playerEventDispatcher, kind, id, uid, label, language);
    this.playerEventDispatcher = playerEventDispatcher;
    this.inBandMetadataTrackDispatchType = inBandMetadataTrackDispatchType;
    this.mode = mode;
    this.readyState = readyState;
    this.type = type;
    this.cues = cues;
    this.activeCues = activeCues;
  }

  /**
   * The handlers call this with TextTrackImpl.this. Each JSON cue is rebuilt with
   * TextTrackCueFactory.create, the set is passed to cues.getCuesIn, and the result replaces the
   * active list, so an empty array clears it.
   */
  public static void updateActiveCues(TextTrackImpl ref, SafeJsonArray activeCuesJson) {
    List<TextTrackCue> cuesList = new ArrayList<>();
    for (int i = 0; i < activeCuesJson.length(); i++) {
      JSONObject cue = activeCuesJson.getJsonObject(i);
      cuesList.add(TextTrackCueFactory.create(cue));
    }
    ref.activeCues.setCues(ref.cues.getCuesIn(cuesList));
  }

  public static void updateModeAndState(TextTrackImpl ref, SafeJsonObject message) {
    TextTrackMode textTrackMode = TextTrackMode.from(message.getString("mode"));
    // When from() returns null, the previous mode is kept instead of being cleared. The ready
    // state below follows the same rule.
    if (textTrackMode != null) {
      ref.mode = textTrackMode;
    }
    TextTrackReadyState readyState =
        TextTrackReadyState.from(message.getInt("readyState"));
    if (readyState != null) {
      ref.readyState = readyState;
    }
  }

  public void updateMode(TextTrackMode mode) {
    this.mode = mode;
  }

  public void updateReadyState(TextTrackReadyState readyState) {
    this.readyState = readyState;
  }

  @Override
  public TextTrackCueList getActiveCues() {
    return activeCues;
  }

  @Override
  public TextTrackCueList getCues() {
    return cues;
  }

  @Override
  public String getInBandMetadataTrackDispatchType() {
    return inBandMetadataTrackDispatchType;
  }

  @Override
  public TextTrackMode getMode() {
    return mode;
  }

  @Override
  public TextTrackReadyState getReadyState() {
    return readyState;
  }

  @Override
  public TextTrackType getType() {
    return type;
  }

  @Override
  public void onAttach() {
    // Each handler is registered for this track and one event type in the dispatcher's
    // eventProcessorsMap, so these events reach the handlers only after onAttach has run.
    this.playerEventDispatcher.addHandler(this, TextTrackEventTypes.CHANGE,
        new EventProcessor() {
          @Override
          public void handle(Event event, SafeJsonObject jsonMessage) {
            ChangeEvent changeEvent = (ChangeEvent) event;
            // A change message carries a full track snapshot under "track". Mode and ready state
            // are updated first, then the active cues from the same object.
            SafeJsonObject activeCues = EventJsonHelper.getSafeObject(jsonMessage, "track");
            updateModeAndState(TextTrackImpl.this, activeCues);
            SafeJsonArray activeCuesJson =
                new SafeJsonArray(activeCues.getJsonArray("activeCues"));
            updateActiveCues(TextTrackImpl.this, activeCuesJson);
          }
        }, playerEventDispatcher.eventProcessorsMap);

    this.playerEventDispatcher.addHandler(this, TextTrackEventTypes.CUECHANGE,
        new EventProcessor() {
          @Override
          public void handle(Event event, SafeJsonObject jsonMessage) {
            CueChangeEvent cueChangeEvent = (CueChangeEvent) event;
            // Cue change messages carry only liteData with the active cues, so mode and ready
            // state are left alone.
            SafeJsonObject liteData = new SafeJsonObject(jsonMessage.getNestedObject("liteData"));
            SafeJsonArray activeCuesJson = new SafeJsonArray(liteData.getJsonArray("activeCues"));
            updateActiveCues(TextTrackImpl.this, activeCuesJson);
          }
        }, playerEventDispatcher.eventProcessorsMap);

    this.playerEventDispatcher.addHandler(this, TextTrackEventTypes.ADDCUE,
        new EventProcessor() {
          @Override
          public void handle(Event event, SafeJsonObject jsonMessage) {
            TextTrackCue cue = ((AddCueEvent) event).getCue();
            // The event's cue is cast to TextTrackCueImpl and appended to the full list. The
            // active list is not touched until the next change or cue change event.
            getCueList().addCue((TextTrackCueImpl) cue);
          }
        }, playerEventDispatcher.eventProcessorsMap);

    this.playerEventDispatcher.addHandler(this, TextTrackEventTypes.REMOVECUE,
        new EventProcessor() {
          @Override
          public void handle(Event event, SafeJsonObject jsonMessage) {
            RemoveCueEvent removeCueEvent = (RemoveCueEvent) event;
            JSONObject cue = EventJsonHelper.getObject(jsonMessage.getJsonObject(), "cue");
            // The removed cue is rebuilt from the message JSON and passed to removeCue, so it is a
            // new object, not the instance held in the list.
            getCueList().removeCue(TextTrackCueFactory.create(cue));

            int jsObjectRefId = jsonMessage.getInt("jsObjectRefId");
            // After the Java side drops the cue, the page's mirroring entry for jsObjectRefId is
            // deleted, and the script's result is ignored.
            String script =
                "valsafenEventProcessors.cueMirroringMap.remove(" + jsObjectRefId + ");";
            javaScript.evaluateJs(script, JavaScriptBridge.NOOP_HANDLER);
          }
        }, playerEventDispatcher.eventProcessorsMap);
  }

  @JavascriptInterface
  public void handleAddCueEvent(String appEventJson) {
    this.playerEventDispatcher.handleEvent(
        this.getJsRef(), TextTrackEventTypes.ADDCUE.getName(), appEventJson);
  }

  public TextTrackCueListImpl getCueList() {
    return cues;
  }

  @Override
  public void reset() {
    // The dispatcher is detached before the full cue list is reset. The active list is not reset
    // here.
    this.playerEventDispatcher.removeDispatcher(this);
    cues.reset();
  }

  @Override
  public void setMode(TextTrackMode mode) {
    evaluateScript(
        "-fill JS track here-.mode = '" + mode.getMode() + "'");
  }

  @Override
  public AbstractTrack getEventSource() {
    return this;
  }

  @Override
  public String toString() {
    return "TextTrackImpl{" +
        "inBandMetadataTrackDispatchType='" + inBandMetadataTrackDispatchType + '\'' +
        ", mode=" + mode +
        ", readyState=" + readyState +
        ", type=" + type +
        ", cues=" + cues +
        ", activeCues=" + activeCues +
        '}' + super.toString();
  }
}
