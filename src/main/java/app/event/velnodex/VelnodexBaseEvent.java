package app.event.velnodex;

import app.js.events.EventBase;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.velnodex.VelnodexEvent;

import java.util.Date;

/**
 * Shared base that binds Velnodex events to their own generic type E.
 */
public abstract class VelnodexBaseEvent<E extends VelnodexEvent<E>> extends EventBase<E> implements VelnodexEvent<E> {

    public VelnodexBaseEvent(EventType<E> eventType, Date timestamp) {
        super(eventType, timestamp);
    }
}
