/*
 * Builds a typed event from JSON data received over the JavaScript bridge, using the event's
 * context and the dispatcher passed in.
 */
package com.valsafen.android.internal.event;

import app.js.events.EventContext;

import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;

import org.json.JSONObject;

public interface EventFactory<E extends Event, D extends EventDispatcher> {
    Event<E> createEvent(JavaScriptBridge javaScriptBridge, EventContext eventContext, JSONObject data, D d);
}
