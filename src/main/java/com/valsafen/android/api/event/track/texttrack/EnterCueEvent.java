/*
 * Carries just the cue that became active; this event has no getter for the cue's track.
 */
package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;

/**
 * Fired when a cue of a text track becomes active.
 */
public interface EnterCueEvent extends TrackEvent<EnterCueEvent> {
    TextTrackCue getCue();
}
