/*
 * Keeps an ordered list of tracks plus a map from JavaScript reference to track. The constructor
 * registers three processors in the dispatcher's processor map for the add, remove and change
 * event types that subclasses supply. Those processors then call addTrack, remove the track from
 * trackList, or call onTrackChanged. The abstract getters run inside this constructor, before any
 * subclass fields are set, so they must not depend on subclass state.
 */
package player.tracks;

import app.js.events.PlayerEventDispatcher;
import app.json2.SafeJsonObject;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractTrackList<T extends AbstractTrack> implements
    InternalEventDispatcher<TrackListEvent> {

    /**
     * TrackRemovedProcessor removes tracks from this list directly; that leaves their mirroringMap
     * entries in place until clearMirroringMap is called.
     */
    public final ArrayList<T> trackList = new ArrayList<>();
    private final PlayerEventDispatcher playerEventDispatcher;
    /** Mirroring map for quick reference of a Track by JavaScript reference. */
    private Map<String, T> mirroringMap = new HashMap<>();

    public AbstractTrackList(PlayerEventDispatcher playerEventDispatcher) {
        // The field is set before the handlers are registered so the dispatcher is in place for
        // everything that follows.
        this.playerEventDispatcher = playerEventDispatcher;
        // Register the processors for the add, remove and change track events
        playerEventDispatcher.addHandler(this, getAddTrackEventType(),
            new TrackAddedProcessor(this),
            playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, getRemoveTrackEventType(),
            new TrackRemovedProcessor(this),
            playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, getChangeTrackEventType(),
            new TrackChangedProcessor(this),
            playerEventDispatcher.eventProcessorsMap);
    }

    /**
     * Returns null when no track has been mirrored for jsRef, and the first added track when
     * several share it.
     */
    public T findByJsRef(String jsRef) {
        return mirroringMap.get(jsRef);
    }

    @Override
    public <T extends TrackListEvent> void addEventListener(
        EventType<T> type,
        EventListener<? super T> listener) {
        this.playerEventDispatcher.addHandler(this, type, listener,
            this.playerEventDispatcher.eventListenersMap);
    }

    /**
     * Duplicates are allowed: adding A with ref "r" and then B with ref "r" gives list [A, B],
     * while findByJsRef("r") still returns A.
     */
    public void addTrack(T track) {

        trackList.add(track);
        String treeElementJsRef = track.getJsRef();
        // Mirror only if it does not exist yet.
        if (findByJsRef(treeElementJsRef) == null) {
            mirroringMap.put(treeElementJsRef, track);
        }
        // onAttach runs after both the list and the map are updated, so the track can already be
        // found through this list.
        track.onAttach();
    }


    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return this.playerEventDispatcher;
    }

    /**
     * Linear scan in insertion order; returns the first track with this uid, or null if none has
     * it.
     */
    public T getTrackByUid(int uid) {
        T track = null;
        for (T t : trackList) {
            if (t.getUid() == uid) {
                track = t;
                break;
            }
        }
        return track;
    }

    public int length() {
        return trackList.size();
    }

    // Clears the map of tracks by JavaScript reference
    public void clearMirroringMap() {
        mirroringMap.clear();
    }


    /**
     * Called by TrackChangedProcessor with the event's track and the raw message; what changes is
     * up to each subclass.
     */
    public abstract void onTrackChanged(T A_track, SafeJsonObject message);

    /**
     * Called from the constructor, so the returned type must not rely on subclass fields.
     */
    @SuppressWarnings("unchecked")
    public abstract <TL extends TrackListEvent<?, T>> EventType<TL> getAddTrackEventType();

    @SuppressWarnings("unchecked")
    public abstract <TL extends TrackListEvent<?, T>> EventType<TL> getRemoveTrackEventType();

    @SuppressWarnings("unchecked")
    public abstract <TL extends TrackListEvent<?, T>> EventType<TL> getChangeTrackEventType();

    @Override
    public <T extends TrackListEvent> void removeEventListener(
        EventType<T> type,
        EventListener<? super T> listener) {
        // Removes only listeners added under this list as the source.
        this.playerEventDispatcher.removeListener(this, type, listener);
    }

    @Override
    public String toString() {
        // Includes each track's own toString output and the dispatcher, but not mirroringMap.
        final String sb = "TrackListImpl{" + "trackList=" + trackList
            + ", playerEventDispatcher=" + playerEventDispatcher
            + '}';
        return sb;
    }
}
