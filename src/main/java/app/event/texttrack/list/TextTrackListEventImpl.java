/*
 * Builds text track list events from the page's JSON. The factory resolves the track through
 * TextTrackFactory before the event exists, and the event carries only its type, its time and that
 * track.
 */
package app.event.texttrack.list;

import app.js.events.EventContext;
import app.json2.SafeJsonObject;
import app.media.text.TextTrackFactory;
import app.tracklist.event.TrackListEventBase;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import player.tracks.AbstractTrackList;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

/**
 * An event of the text track list (a track added, removed or changed). The track is the list's
 * own track for the event's target reference, built from the event's "track" object when the
 * list does not hold it yet.
 */
public class TextTrackListEventImpl extends TrackListEventBase<TextTrackListEventImpl, TextTrack> {

    public static final EventFactory<TextTrackListEventImpl, AbstractTrackList> FACTORY = new EventFactory<TextTrackListEventImpl, AbstractTrackList>() {
        @Override
        public Event<TextTrackListEventImpl> createEvent(JavaScriptBridge bridge, EventContext context, JSONObject json, AbstractTrackList trackList) {
            // The raw JSON is wrapped in a SafeJsonObject for TextTrackFactory, which also
            // receives the list itself and the list's player event dispatcher.
            TextTrack track = TextTrackFactory.createTrack(bridge, trackList.getPlayerEventDispatcher(), trackList, new SafeJsonObject(json));
            return new TextTrackListEventImpl(context, EventTimeParser.dateFromJson(json), track);
        }
    };

    public TextTrackListEventImpl(EventType<TextTrackListEventImpl> type, Date date, TextTrack track) {
        // Track handling lives in TrackListEventBase, which receives the track along with the type
        // and date.
        super(type, date, track);
    }
}
