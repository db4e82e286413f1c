/*
 * Callback for one event interface; it is also an EventHandlerInterface of the same E.
 */
package com.valsafen.android.api.event;

import com.valsafen.android.internal.event.EventHandlerInterface;

/**
 * Receives the events of the types it was added for.
 */
public interface EventListener<E extends Event> extends EventHandlerInterface<E> {
    void handleEvent(E event);
}
