/*
 * An iterable, indexable list of media tracks that also dispatches track list events. Note that
 * getItem returns the plain Track type, not MediaTrack.
 */
package com.valsafen.android.api.player.track.mediatrack;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

/**
 * The audio or the video tracks of the media.
 */
public interface MediaTrackList<Q extends Quality> extends Iterable<MediaTrack<Q>>, EventDispatcher<TrackListEvent> {
    Track getItem(int index);

    int length();
}
