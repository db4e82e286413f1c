/*
 * Turns a notification that a cue was removed from a text track into an event that carries both
 * the track and the cue. FACTORY casts the dispatcher to the text track and rebuilds the removed
 * cue from the payload's "cue" entry, using the track's player event dispatcher and type. It hands
 * the track, the cue and the parsed event time to the constructor. The object then only returns
 * these values.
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
import com.valsafen.android.api.event.track.texttrack.RemoveCueEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class RemoveCueEventImpl extends TrackEventBase<RemoveCueEvent> implements RemoveCueEvent {

    /**
     * Dotted name of a JavaScript processor function, stored as a constant that this class does
     * not read.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_RemoveCueEvent_processor";
    public static final EventFactory<RemoveCueEvent, EventDispatcher> FACTORY = new EventFactory<RemoveCueEvent, EventDispatcher>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext playerContext, JSONObject eventJson, EventDispatcher dispatcher) {
            // Casting fails with ClassCastException unless the dispatcher is a TextTrackImpl.
            TextTrackImpl textTrack = (TextTrackImpl) dispatcher;

            // The cue object is built from the JSON sent with the removal event, using the track
            // reference given in that payload.
            TextTrackCueImpl cue = TextTrackCueFactory.createCue(((AbstractTrack) textTrack).playerEventDispatcher,
                    EventJsonHelper.getTextTrackRef(eventJson),
                    EventJsonHelper.getCueJson(eventJson, "cue"),
                    textTrack.getType());

            // The same track instance serves both as the event's track and as the source of the
            // dispatcher and type used for the cue.
            return new RemoveCueEventImpl(
                    playerContext,
                    EventTimeParser.dateFromJson(eventJson),
                    textTrack,
                    cue);
        }
    };

    private final TextTrack track;

    /**
     * Only the constructor assigns this field, although it is not declared final.
     */
    private TextTrackCue cue;

    public RemoveCueEventImpl(EventType type, Date date, TextTrack track, TextTrackCue cue) {
        super(type, date);
        this.track = track;
        this.cue = cue;
    }

    @Override
    public TextTrackCue getCue() {
        return cue;
    }

    @Override
    public TextTrack getTrack() {
        return track;
    }

    @Override
    public String toString() {
        // The text contains the track and the base class's fields but not the removed cue.
        return "texttrack.RemoveCueEvent{" +
                "track=" + track +
                super.toString() +
                " }";
    }
}
