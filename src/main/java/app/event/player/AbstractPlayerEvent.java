/*
 * Shared base for player events: passes the event type and timestamp to EventBase and adds no
 * state of its own.
 */
package app.event.player;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.PlayerEvent;

import app.js.events.EventBase;
import java.util.Date;

public abstract class AbstractPlayerEvent<E extends PlayerEvent<E>> extends EventBase<E> implements PlayerEvent<E> {

    public AbstractPlayerEvent(EventType<E> type, Date date) {
        super(type, date);
    }
}
