/*
 * Fired once a seek has finished; it carries only the playback position at that point.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's seeked event.
 */
public interface SeekedEvent extends PlayerEvent<SeekedEvent> {
    double getCurrentTime();
}
