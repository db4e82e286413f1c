package com.valsafen.android.api.event.track.texttrack.texttrackcue;

import com.valsafen.android.api.event.Event;

/**
 * An event of one text track cue.
 */
public interface TextTrackCueEvent<E extends TextTrackCueEvent<E>> extends Event<E> {
}
