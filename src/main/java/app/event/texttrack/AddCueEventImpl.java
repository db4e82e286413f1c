/*
 * Turns a notification that a cue was added to a text track into a typed event object. The static
 * FACTORY casts the dispatcher to the text track that raised the event. It builds a cue from the
 * event JSON using that track's player event dispatcher and type, then passes the track, the cue
 * and the parsed event time to the constructor. The resulting object only holds these values and
 * returns them from its getters.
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
import com.valsafen.android.api.event.track.texttrack.AddCueEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class AddCueEventImpl extends TrackEventBase<AddCueEvent> implements AddCueEvent {

    public static final EventFactory<AddCueEvent, EventDispatcher> FACTORY = new EventFactory<AddCueEvent, EventDispatcher>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext playerContext, JSONObject eventJson, EventDispatcher dispatcher) {
            // The factory expects the dispatcher to be a TextTrackImpl; any other dispatcher makes
            // this cast throw ClassCastException before any JSON is read.
            TextTrackImpl textTrack = (TextTrackImpl) dispatcher;

            // The cue comes from the "cue" entry of the event JSON and the track reference from
            // the same payload, while the dispatcher is read straight from the AbstractTrack field
            // rather than through a getter.
            TextTrackCueImpl cue = TextTrackCueFactory.createCue(((AbstractTrack) textTrack).playerEventDispatcher,
                    EventJsonHelper.getTextTrackRef(eventJson),
                    EventJsonHelper.getCueJson(eventJson, "cue"),
                    textTrack.getType());

            return new AddCueEventImpl(
                    playerContext,
                    EventTimeParser.dateFromJson(eventJson),
                    textTrack,
                    cue);
        }
    };

    private final TextTrack track;
    /**
     * Not final, unlike track, though nothing in this class assigns it after construction.
     */
    private TextTrackCue cue;

    public AddCueEventImpl(EventType type, Date date, TextTrack track, TextTrackCue cue) {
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

    /**
     * The text lists the track and the base class's fields; the cue is not part of it.
     */
    @Override
    public String toString() {
        return "texttrack.AddCueEvent{" +
                "track=" + track +
                super.toString() +
                " }";
    }
}
