/*
 * Turns a notification that playback left a cue into an event that carries that cue. FACTORY casts
 * the dispatcher to the owning text track and builds the cue from the payload's "cue" entry with
 * the track's player event dispatcher and type. It then combines the cue with the time parsed from
 * the JSON. The event is built the same way as the enter-cue event, and the track is not stored.
 */
package app.event.texttrack;

import app.js.events.EventContext;
import app.event.track.TrackEventBase;
import app.event.EventJsonHelper;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import player.tracks.AbstractTrack;
import app.media.text.TextTrackImpl;
import player.texttrack.cue.TextTrackCueFactory;
import player.texttrack.cue.TextTrackCueImpl;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.ExitCueEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class ExitCueEventImpl extends TrackEventBase<ExitCueEvent> implements ExitCueEvent {

    /**
     * Dotted name of a JavaScript processor function kept as a constant and not read within this
     * class.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_ExitCueEvent_processor";

    public static final EventFactory<ExitCueEvent, EventDispatcher> FACTORY = new EventFactory<ExitCueEvent, EventDispatcher>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext playerContext, JSONObject eventJson, EventDispatcher dispatcher) {
            // Requires the dispatcher to be a TextTrackImpl; otherwise ClassCastException is
            // thrown here.
            TextTrackImpl textTrack = (TextTrackImpl) dispatcher;

            // The track reference passed to the cue factory comes from the event JSON, not from
            // the cast track object.
            TextTrackCueImpl cue = TextTrackCueFactory.createCue(((AbstractTrack) textTrack).playerEventDispatcher,
                    EventJsonHelper.getTextTrackRef(eventJson),
                    EventJsonHelper.getCueJson(eventJson, "cue"),
                    textTrack.getType());

            return new ExitCueEventImpl(
                    playerContext,
                    EventTimeParser.dateFromJson(eventJson),
                    cue);
        }
    };


    /**
     * Only the constructor assigns this field, although it is not declared final.
     */
    private TextTrackCue cue;

    public ExitCueEventImpl(EventType type, Date date, TextTrackCue cue) {
        super(type, date);
        this.cue = cue;
    }

    @Override
    public TextTrackCue getCue() {
        return cue;
    }

    @Override
    public String toString() {
        // Shows the cue followed by the base class's fields.
        return "texttrack.ExitCueEvent{" +
                "cue=" + cue +
                super.toString() +
                "} ";
    }
}
