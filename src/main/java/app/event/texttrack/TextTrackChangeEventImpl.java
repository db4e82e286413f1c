/*
 * Wraps a change notification for a text track as an event that carries only that track. FACTORY
 * casts the dispatcher to the text track and pairs it with the event time parsed from the JSON. It
 * reads nothing else from the payload, so any details of the change are not part of this object.
 */
package app.event.texttrack;

import app.js.events.EventContext;
import app.event.track.TrackEventBase;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.media.text.TextTrackImpl;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.ChangeEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class TextTrackChangeEventImpl extends TrackEventBase<ChangeEvent> implements ChangeEvent {

    /**
     * Dotted name of a JavaScript processor function held as a constant; nothing here reads it.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_ChangeEvent_processor";

    public static final EventFactory<ChangeEvent, EventDispatcher> FACTORY = new EventFactory<ChangeEvent, EventDispatcher>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext playerContext, JSONObject eventJson, EventDispatcher dispatcher) {

            // The dispatcher must be a TextTrackImpl, otherwise ClassCastException is thrown.
            TextTrackImpl textTrack = (TextTrackImpl) dispatcher;
            return new TextTrackChangeEventImpl(
                    playerContext,
                    EventTimeParser.dateFromJson(eventJson),
                    textTrack);
        }
    };

    private final TextTrack track;

    /**
     * The type and date go to the base class; this class adds only the track.
     */
    public TextTrackChangeEventImpl(EventType type, Date date, TextTrack track) {
        super(type, date);
        this.track = track;
    }


    /**
     * Returns the same track instance the factory got as its dispatcher.
     */
    @Override
    public TextTrack getTrack() {
        return track;
    }

    @Override
    public String toString() {
        return "texttrack.ChangeEvent{" +
                "track=" + track +
                super.toString() +
                " }";
    }
}
