/*
 * Keeps a name-keyed map of event types for one event family and dispatcher type; register
 * delegates to registerEventType, which stores the context and returns it as an EventType.
 */
package com.valsafen.android.internal.event;

import app.js.events.EventContext;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;

import java.util.HashMap;
import java.util.Map;

public class EventTypeRegistry<E extends Event, D extends EventDispatcher> {
    private Map<String, EventContext<? extends E, D>> eventTypes = new HashMap();

    public <T extends E> EventType<T> registerEventType(EventContext<T, D> eventType) {
        // A later type with the same name replaces the earlier one.
        this.eventTypes.put(eventType.getName(), eventType);
        return eventType;
    }

    public <T extends E> EventType<T> register(EventContext<T, D> eventType) {
        return registerEventType(eventType);
    }
}
