/*
 * Reports the player's new ReadyState together with the playback position at the moment the ready
 * state changed.
 */
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.player.ReadyState;

/**
 * The player's ready state change event.
 */
public interface ReadyStateChangeEvent extends PlayerEvent<ReadyStateChangeEvent> {
    double getCurrentTime();
    ReadyState getReadyState();
}
