/*
 * Read-only list of cues, reached by index or by iteration.
 */
package com.valsafen.android.api.player.track.texttrack.cue;

/**
 * The cues, or the active cues, of a text track.
 */
public interface TextTrackCueList extends Iterable<TextTrackCue> {
    TextTrackCue getItem(int index);

    int length();
}
