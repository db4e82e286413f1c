package com.valsafen.android.api.event.track.texttrack.texttrackcue;

/**
 * Fired when the page updates a cue.
 */
public interface UpdateEvent extends TextTrackCueEvent<UpdateEvent> {
}
