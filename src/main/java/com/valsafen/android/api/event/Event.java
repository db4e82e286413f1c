/*
 * Each event knows its own type and the Date it happened; E ties that type to the event interface.
 */
package com.valsafen.android.api.event;

import java.util.Date;

/**
 * An event of the player or one of its parts: its type and the time it happened.
 */
public interface Event<E extends Event> {
    EventType<E> getType();

    Date getDate();
}
