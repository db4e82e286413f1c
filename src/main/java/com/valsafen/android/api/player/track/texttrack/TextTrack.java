package com.valsafen.android.api.player.track.texttrack;

import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCueList;

/**
 * A text track: subtitles, captions or metadata, with its cues.
 */
public interface TextTrack extends Track {
    TextTrackCueList getActiveCues();

    TextTrackCueList getCues();

    String getInBandMetadataTrackDispatchType();

    TextTrackMode getMode();

    void setMode(TextTrackMode mode);

    TextTrackReadyState getReadyState();

    TextTrackType getType();
}
