/*
 * A cue of a text track with its start and end times and JSON content; it also dispatches cue
 * events to listeners.
 */
package com.valsafen.android.api.player.track.texttrack.cue;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEvent;

import org.json.JSONObject;

/**
 * A cue of a text track: its time span and content.
 */
public interface TextTrackCue extends EventDispatcher<TextTrackCueEvent> {
    JSONObject getContent();

    double getEndTime();

    String getId();

    double getStartTime();

    long getUid();
}
