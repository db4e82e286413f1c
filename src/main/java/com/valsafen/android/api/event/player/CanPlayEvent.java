/*
 * Typed by PlayerEventTypes.CANPLAY; getCurrentTime gives the playback position as a double.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's can play event.
 */
public interface CanPlayEvent extends PlayerEvent<CanPlayEvent> {
    double getCurrentTime();
}
