/*
 * Typed by PlayerEventTypes.PAUSE; getCurrentTime gives the position where playback paused.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's pause event.
 */
public interface PauseEvent extends PlayerEvent<PauseEvent> {
    double getCurrentTime();
}
