/*
 * Adds a fixed track to the shared event base, for events raised by a track list.
 */
package app.tracklist.event;

import app.js.events.EventBase;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.api.player.track.Track;

import java.util.Date;

/**
 * An event of a track list that carries the track it is about.
 */
public abstract class TrackListEventBase<E extends TrackListEvent<E, T>, T extends Track> extends EventBase<E> implements TrackListEvent<E, T> {
    private final T track;

    public TrackListEventBase(EventType<E> type, Date date, T track) {
        super(type, date);
        // The track is stored once, so getTrack always returns this same object.
        this.track = track;
    }

    @Override
    public T getTrack() {
        return track;
    }

    @Override
    public String toString() {
        // Puts the track before the base event's own text, joined by ", ".
        return "track=" + track + ", " + super.toString();
    }
}
