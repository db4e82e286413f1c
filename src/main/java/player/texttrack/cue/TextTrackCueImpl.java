/*
 * Base text track cue holding an id, uid, time range and JSON content, tied to its JS-side object
 * by a reference string. Adding and removing listeners and resetting all go through the shared
 * PlayerEventDispatcher, with this cue as the key. Subclasses hook in through init, which the
 * constructor calls last.
 */
package player.texttrack.cue;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.player.Resettable;

import app.js.events.PlayerEventDispatcher;

import java.util.Objects;

import org.json.JSONObject;

public class TextTrackCueImpl implements TextTrackCue, Resettable, InternalEventDispatcher<TextTrackCueEvent> {

    private final PlayerEventDispatcher playerEventDispatcher;
    private final String jsObjectRef;
    private String id;
    private long uid;
    private double startTime;
    private double endTime;
    private JSONObject content;

    public TextTrackCueImpl(PlayerEventDispatcher playerEventDispatcher, String jsObjectRef, String id, long uid, double startTime, double endTime, JSONObject content) {
        this.playerEventDispatcher = playerEventDispatcher;
        this.jsObjectRef = jsObjectRef;
        this.id = id;
        this.uid = uid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.content = content;
        // Runs last, so an override sees every field above. It runs before any subclass
        // constructor body, though, so subclass fields are still at their defaults.
        init();
    }

    public void init() {}

    @Override
    public <T extends TextTrackCueEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        // User listeners go into eventListenersMap; internal handlers such as DateRangeCueImpl's
        // update processor use eventProcessorsMap instead.
        playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a base cue never equals a subclass cue with the same fields.
        if (o == null || getClass() != o.getClass()) return false;
        TextTrackCueImpl that = (TextTrackCueImpl) o;
        // Content is compared by its JSON text: two null contents are equal, and one null against
        // one non-null is not. uid and the JS reference are ignored, so cues from different JS
        // objects with the same id, times and content are equal.
        if (that.startTime != startTime || that.endTime != endTime || !that.id.equals(id) || (that.content == null && this.content != null) || (that.content != null && !that.content.toString().equals(this.content != null ? this.content.toString() : null))) {
            return false;
        }
        return true;
    }

    @Override
    public JSONObject getContent() {
        return content;
    }

    @Override
    public double getEndTime() {
        return endTime;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getJsRef() {
        return jsObjectRef;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public double getStartTime() {
        return startTime;
    }

    @Override
    public long getUid() {
        return uid;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, with content hashed by its text, so equal
        // cues produce equal hashes.
        return Objects.hash(id, startTime, endTime, content != null ? content.toString() : null);
    }

    @Override
    public <T extends TextTrackCueEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.removeListener(this, type, listener);
    }

    @Override
    public void reset() {
        // Passes this cue to the dispatcher as the key for removal, the same key used when
        // listeners were added.
        playerEventDispatcher.removeDispatcher(this);
    }

    @Override
    public String toString() {
        return "TextTrackCueImpl{" +
                "id='" + id + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", content=" + content +
                '}';
    }
}
