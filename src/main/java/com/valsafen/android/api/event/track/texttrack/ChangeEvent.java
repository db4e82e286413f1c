/*
 * Carries only the text track concerned, so any new mode or ready state has to be read from the
 * track itself.
 */
package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;

/**
 * Fired when the mode or ready state of a text track changes.
 */
public interface ChangeEvent extends TrackEvent<ChangeEvent> {
    TextTrack getTrack();
}
