/*
 * Turns a notification that playback entered a cue into an event that carries only that cue.
 * FACTORY casts the dispatcher to the owning text track and uses its player event dispatcher and
 * type to build the cue from the "cue" entry of the event JSON. It then passes the cue and the
 * parsed event time to the constructor. The track itself is not kept.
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
import com.valsafen.android.api.event.track.texttrack.EnterCueEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class EnterCueEventImpl extends TrackEventBase<EnterCueEvent> implements EnterCueEvent {

    /**
     * Dotted name of a JavaScript processor function held as a constant; this class never reads
     * it.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_EnterCueEvent_processor";

    public static final EventFactory<EnterCueEvent, EventDispatcher> FACTORY = new EventFactory<EnterCueEvent, EventDispatcher>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext playerContext, JSONObject eventJson, EventDispatcher dispatcher) {
            // A dispatcher that is not a TextTrackImpl makes this cast throw ClassCastException.
            TextTrackImpl textTrack = (TextTrackImpl) dispatcher;

            // The track is needed here only to build the cue; it is dropped afterwards, so the
            // event exposes the cue but not the track.
            TextTrackCueImpl cue = TextTrackCueFactory.createCue(((AbstractTrack) textTrack).playerEventDispatcher,
                    EventJsonHelper.getTextTrackRef(eventJson),
                    EventJsonHelper.getCueJson(eventJson, "cue"),
                    textTrack.getType());

            return new EnterCueEventImpl(
                    playerContext,
                    EventTimeParser.dateFromJson(eventJson),
                    cue);
        }
    };

    /**
     * Not final, though only the constructor assigns it.
     */
    private TextTrackCue cue;

    public EnterCueEventImpl(EventType type, Date date, TextTrackCue cue) {
        super(type, date);
        this.cue = cue;
    }

    @Override
    public TextTrackCue getCue() {
        return cue;
    }

    @Override
    public String toString() {
        // Unlike the track-carrying cue events, the text shows the cue rather than a track,
        // followed by the base class's fields.
        return "texttrack.EnterCueEvent{" +
                "cue=" + cue +
                super.toString() +
                " }";
    }
}
