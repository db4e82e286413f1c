/*
 * Keeps the Java-side list of text tracks in step with the JavaScript player's text track list.
 * The constructor exposes this object to JavaScript under a fixed interface name, builds a track
 * factory, and then runs a script that attaches the add-track event processor. Each add-track
 * event arriving through handleAddTextTrackEvent is parsed into a track by the factory and then
 * forwarded to the player event dispatcher under the player.textTracks reference. onTrackChanged
 * refreshes an existing track's mode and ready state from the JSON, and the three event-type
 * getters tell the superclass which add, remove and change event types belong to text tracks.
 */
package texttrack.list;

import android.webkit.JavascriptInterface;

import app.js.events.PlayerEventDispatcher;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import player.tracks.AbstractTrack;
import player.tracks.AbstractTrackList;
import app.media.text.TextTrackFactory;
import app.media.text.TextTrackImpl;
import app.event.EventJsonHelper;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.TextTrackList;
import com.valsafen.android.api.player.track.texttrack.TextTrackMode;
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Android implementation of the {@link TextTrackList}
 */
public class PlayerDispatcherHolder extends AbstractTrackList<TextTrackImpl> implements TextTrackList, InternalEventDispatcher<TrackListEvent> {

    /**
     * Returned by getJsRef and used as the event target when add-track events are forwarded.
     */
    private static final String PLAYER_TEXT_TRACKS = "player.textTracks";
    /**
     * Name under which the constructor registers this object with the bridge.
     */
    private static final String JAVA_TEXTTRACKS_JS_INTERFACE = "valsafenJavaTextTracks";
    private static final String JS_ATTACH_ADD_TEXT_TRACK_PROCESSOR_FUNC = "valsafenEventProcessors.attachAddTextTrackProcessor();";

    private final TextTrackFactory trackFactory;

    /**
     * Constructor
     * @param playerEventDispatcher the playerEventDispatcher
     * @param engine the JavaScript bridge
     */
    public PlayerDispatcherHolder(PlayerEventDispatcher playerEventDispatcher, JavaScriptBridge engine) {
        super(playerEventDispatcher);
        engine.addInterface(this, JAVA_TEXTTRACKS_JS_INTERFACE);
        // The factory is created before the add-track processor is attached, because
        // handleAddTextTrackEvent depends on it.
        this.trackFactory = new TextTrackFactory(engine, playerEventDispatcher, this);
        // attach the addtrack event processor.
        engine.evaluateJs(JS_ATTACH_ADD_TEXT_TRACK_PROCESSOR_FUNC, JavaScriptBridge.NOOP_HANDLER);
    }

    @Override
    public TextTrack getItem(int index) {
        return trackList.get(index);
    }

    @Override
    public String getJsRef() {
        return PLAYER_TEXT_TRACKS;
    }

    @Override
    public void onTrackChanged(TextTrackImpl trackToUpdate, SafeJsonObject jsonTrack) {
        TextTrackImpl textTrackToUpdate = (TextTrackImpl) trackToUpdate;
        // A missing track or missing JSON leaves the track unchanged.
        if (textTrackToUpdate == null || jsonTrack == null) {
            return;
        }

        // track json object
        final String json = "track";
        // The track's properties are nested under the "track" key of the event JSON rather than at
        // its top level.
        SafeJsonObject track = EventJsonHelper.getJsonObject(jsonTrack, json);

        // Update current track status.
        textTrackToUpdate.updateMode(TextTrackMode.from(track.getString("mode")));
        // The ready state is read as an integer and mapped to the enum, while the mode is mapped
        // from its string value.
        textTrackToUpdate.updateReadyState(TextTrackReadyState.from(track.getInt("readyState")));
    }

    // Creates the added track from its JSON and forwards the addtrack event.
    @JavascriptInterface
    public TextTrackImpl handleAddTextTrackEvent(String jsEvent) {
        // The same raw JSON string is used both to build the track and as the payload of the
        // forwarded ADDTRACK event; the track is parsed before the event is dispatched.
        final TextTrackImpl textTrackImpl = trackFactory.parseTrack(jsEvent);
        getPlayerEventDispatcher().handleEvent(PLAYER_TEXT_TRACKS, TextTrackListEventTypes.ADDTRACK.getName(), jsEvent);
        return textTrackImpl;
    }

    @Override
    public EventType<? extends TrackListEvent<?, TextTrack>> getAddTrackEventType() {
        return TextTrackListEventTypes.ADDTRACK;
    }

    @Override
    public Iterator<TextTrack> iterator() {
        // Iterates over a copy of the superclass's track list, so tracks added or removed later do
        // not affect an iteration in progress.
        return new ArrayList<TextTrack>(trackList).iterator();
    }

    @Override
    public EventType<? extends TrackListEvent<?, TextTrack>> getRemoveTrackEventType() {
        return TextTrackListEventTypes.REMOVETRACK;
    }

    @Override
    public EventType<? extends TrackListEvent<?, TextTrack>> getChangeTrackEventType() {
        return TextTrackListEventTypes.TRACKLISTCHANGE;
    }

    @Override
    public String toString() {
        return "TextTrackListImpl" +
                "{trackList=" + trackList +
                "}" + super.toString();
    }
}
