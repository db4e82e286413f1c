/*
 * Extends a track with its cue lists, mode, load state and cue format, and lets listeners
 * subscribe to its track events by event type. Because the listener parameter is typed as a
 * supertype of the event, a listener written for a broader event type can be registered for a
 * narrower one.
 */
package com.valsafen.android.api.player.track.texttrack;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCueList;

/**
 * A text track: subtitles, captions or metadata, with its cues and the events it fires.
 */
public interface TextTrack extends Track {
    <T extends TrackEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener);

    <T extends TrackEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener);

    TextTrackCueList getActiveCues();

    TextTrackCueList getCues();

    String getInBandMetadataTrackDispatchType();

    TextTrackMode getMode();

    void setMode(TextTrackMode mode);

    TextTrackReadyState getReadyState();

    TextTrackType getType();
}
