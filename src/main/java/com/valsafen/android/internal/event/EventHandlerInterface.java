package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;

/**
 * Common type of the handlers kept per event type: user listeners and internal processors.
 */
public interface EventHandlerInterface<E extends Event> {
}
