/*
 * The track getter here is named getTextTrack, not getTrack; the active cues themselves are not
 * carried, only the track.
 */
package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;

/**
 * Fired when the active cues of a text track change.
 */
public interface CueChangeEvent extends TrackEvent<CueChangeEvent> {
    TextTrack getTextTrack();
}
