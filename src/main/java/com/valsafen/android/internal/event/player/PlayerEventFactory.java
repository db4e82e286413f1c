package com.valsafen.android.internal.event.player;

import com.player.android.core.player.PlayerEventSource;

import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.internal.event.EventFactory;

/**
 * Event factory whose dispatcher type is fixed to PlayerEventSource.
 */
public interface PlayerEventFactory<E extends PlayerEvent> extends EventFactory<E, PlayerEventSource> {
}
