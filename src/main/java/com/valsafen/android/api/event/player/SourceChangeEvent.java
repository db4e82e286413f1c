package com.valsafen.android.api.event.player;

/**
 * The player's source change event.
 */
public interface SourceChangeEvent extends PlayerEvent<SourceChangeEvent> {
}
