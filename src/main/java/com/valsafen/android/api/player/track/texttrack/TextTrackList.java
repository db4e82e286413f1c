/*
 * Indexable, iterable list of the media's text tracks that also dispatches track list events to
 * listeners.
 */
package com.valsafen.android.api.player.track.texttrack;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;

/**
 * The text tracks of the media.
 */
public interface TextTrackList extends Iterable<TextTrack>, EventDispatcher<TrackListEvent> {
    TextTrack getItem(int index);

    int length();
}
