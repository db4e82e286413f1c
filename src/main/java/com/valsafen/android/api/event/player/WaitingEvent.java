/*
 * Fired when playback is waiting; it carries only the playback position as the player reports it.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's waiting event.
 */
public interface WaitingEvent extends PlayerEvent<WaitingEvent> {
    String getCurrentTime();
}
