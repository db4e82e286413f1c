package com.valsafen.android.api.event.track.mediatrack.video.list;

import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;

/**
 * Fired when a track of the video track list changes.
 */
public interface TrackListChangeEvent extends TrackListEvent<TrackListChangeEvent, MediaTrack<VideoQuality>> {
}
