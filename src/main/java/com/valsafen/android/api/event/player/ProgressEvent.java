/*
 * Player progress notification that carries only the playback position at the moment it fired.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's progress event.
 */
public interface ProgressEvent extends PlayerEvent<ProgressEvent> {
    double getCurrentTime();
}
