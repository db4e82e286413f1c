/*
 * Extends the public dispatcher with a JavaScript reference string and the player's event
 * dispatcher.
 */
package com.valsafen.android.internal.event;

import app.js.events.PlayerEventDispatcher;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;

public interface InternalEventDispatcher<E extends Event> extends EventDispatcher<E> {
    String getJsRef();

    PlayerEventDispatcher getPlayerEventDispatcher();
}
