/*
 * Base for a track that stands for an object in a JavaScript player: it holds the track's identity
 * fields and a JavaScript reference string. evaluateScript puts that reference in place of a
 * placeholder in script text and runs the result through the JavaScript bridge. Listener add and
 * remove calls go to the shared PlayerEventDispatcher, keyed by the object each subclass returns
 * from getEventSource. Equality and hashing rest on uid alone.
 */
package player.tracks;

import app.js.events.PlayerEventDispatcher;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.player.Resettable;

public abstract class AbstractTrack<TR extends AbstractTrack> implements
    Track,
    Resettable,
    InternalEventDispatcher<TrackEvent> {

    /**
     * Access to JavaScript bridge for evaluating JS code.
     */
    public final JavaScriptBridge javaScript;

    /**
     * Access to player event dispatcher for adding and removing event listeners.
     */
    public final PlayerEventDispatcher playerEventDispatcher;

    /**
     * Placeholder that evaluateScript swaps for jsObjectRef; its dashes and spaces are literal in
     * a regex, so replaceAll matches it as plain text.
     */
    public static final String TRACK_REPLACE_STR = "-fill JS track here-";
    /**
     * Identity of the track: equals, hashCode and AbstractTrackList.getTrackByUid compare only
     * this value.
     */
    private final int uid;
    private final String jsObjectRef;
    private final String kind;
    private final String id;
    private final String label;
    private final String language;

    public AbstractTrack(JavaScriptBridge javaScript,
        String jsObjectRef,
        PlayerEventDispatcher playerEventDispatcher,
        String kind,
        String id,
        int uid,
        String label,
        String language) {
        this.jsObjectRef = jsObjectRef;
        this.playerEventDispatcher = playerEventDispatcher;
        this.javaScript = javaScript;
        this.kind = kind;
        this.id = id;
        this.uid = uid;
        this.label = label;
        this.language = language;
    }

    @Override
    public <T extends TrackEvent> void addEventListener(EventType<T> type,
        EventListener<? super T> listener) {
        // Listeners go into eventListenersMap, the same dispatcher map the track list uses for its
        // own listeners, under the track's event source.
        this.playerEventDispatcher.addHandler(getEventSource(), type, listener,
            this.playerEventDispatcher.eventListenersMap);
    }

    public void evaluateScript(String script) {
        // jsObjectRef is used as a regex replacement, so any $ or \ in it is read as a group
        // reference or escape; the result goes to NOOP_HANDLER and nothing is returned.
        this.javaScript
            .evaluateJs(
                script.replaceAll(TRACK_REPLACE_STR, jsObjectRef),
                JavaScriptBridge.NOOP_HANDLER
            );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes means two tracks of different subclasses are never equal, even when
        // both have uid 3.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AbstractTrack<?> track = (AbstractTrack<?>) o;

        // Two tracks of one class with the same uid are equal whatever their id, label or
        // jsObjectRef.
        return uid == track.uid;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getJsRef() {
        return jsObjectRef;
    }

    @Override
    public String getKind() {
        return this.kind;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getLanguage() {
        return this.language;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return this.playerEventDispatcher;
    }

    @Override
    public int getUid() {
        return this.uid;
    }

    @Override
    public int hashCode() {
        // Returning uid keeps hashCode consistent with equals, which also uses only uid.
        return uid;
    }

    @Override
    public <T extends TrackEvent> void removeEventListener(EventType<T> type,
        EventListener<? super T> listener) {
        // Removal finds the listener by getEventSource, so that method must give the same source
        // it gave when the listener was added.
        this.playerEventDispatcher.removeListener(getEventSource(), type, listener);
    }

    /**
     * Returns the object used as the context when adding and removing event listeners.
     */
    public abstract TR getEventSource();

    /**
     * Called upon Add of a track to the TrackList
     **/
    public abstract void onAttach();

    @Override
    public String toString() {
        // Lists kind, id, uid, label and language; jsObjectRef and the dispatcher are left out.
        String sb = "TrackImpl{"
            + ", kind='" + kind + '\''
            + ", id='" + id + '\''
            + ", uid=" + uid
            + ", label='" + label + '\''
            + ", language='" + language + '\''
            + '}';
        return sb;
    }
}
