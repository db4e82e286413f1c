/*
 * Fired while a seek is under way; it carries only the playback position at that moment.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's seeking event.
 */
public interface SeekingEvent extends PlayerEvent<SeekingEvent> {
    double getCurrentTime();
}
