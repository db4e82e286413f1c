/*
 * Typed by PlayerEventTypes.LOADEDDATA; getCurrentTime gives the position at that moment.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's loaded data event.
 */
public interface LoadedDataEvent extends PlayerEvent<LoadedDataEvent> {
    String getCurrentTime();
}
