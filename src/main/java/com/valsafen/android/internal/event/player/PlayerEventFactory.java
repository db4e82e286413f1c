package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.EventDispatcher;

import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.internal.event.EventFactory;

/**
 * Event factory whose dispatcher type is fixed to EventDispatcher.
 */
public interface PlayerEventFactory<E extends PlayerEvent> extends EventFactory<E, EventDispatcher<E>> {
}
