/*
 * Typed by PlayerEventTypes.PLAY; getCurrentTime gives the position when play was asked.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's play event.
 */
public interface PlayEvent extends PlayerEvent<PlayEvent> {
    double getCurrentTime();
}
