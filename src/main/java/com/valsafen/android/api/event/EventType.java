/*
 * Typed event-kind handle; E ties the listeners registered with it to one event interface.
 */
package com.valsafen.android.api.event;

/**
 * Names one kind of event; listeners register for it.
 */
public interface EventType<E extends Event> {
    String getName();
}
