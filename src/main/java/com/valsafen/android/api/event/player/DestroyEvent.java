package com.valsafen.android.api.event.player;

/**
 * The player's destroy event.
 */
public interface DestroyEvent extends PlayerEvent<DestroyEvent> {
}
