package com.valsafen.android.api.event.player;

/**
 * The player's load start event.
 */
public interface LoadStartEvent extends PlayerEvent<LoadStartEvent> {
}
