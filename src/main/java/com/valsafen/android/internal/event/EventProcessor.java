/*
 * Handles an event together with its JSON payload, extending EventHandlerInterface.
 */
package com.valsafen.android.internal.event;

import app.json2.SafeJsonObject;

import com.valsafen.android.api.event.Event;

public interface EventProcessor<E extends Event> extends EventHandlerInterface<E> {
    void handle(E e, SafeJsonObject safeJsonObject);
}
