/*
 * Base of the track list events: E is the concrete event type and T is the kind of track that
 * getTrack returns, for example MediaTrack<AudioQuality> for the audio list.
 */
package com.valsafen.android.api.event.track.tracklist;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.player.track.Track;

/**
 * An event of a track list about one of its tracks: added, removed or changed.
 */
public interface TrackListEvent<E extends TrackListEvent<E, T>, T extends Track> extends Event<E> {
    T getTrack();
}
