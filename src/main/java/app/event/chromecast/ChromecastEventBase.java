/*
 * Shared base for cast events that adds no state and passes the event type and timestamp to
 * EventBase, joining the Chromecast event interface to the common event implementation.
 */
package app.event.chromecast;

import app.js.events.EventBase;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.chromecast.ChromecastEvent;

import java.util.Date;

public abstract class ChromecastEventBase<E extends ChromecastEvent<E>> extends EventBase<E> implements ChromecastEvent<E> {

    public ChromecastEventBase(EventType<E> type, Date currentTime) {
        super(type, currentTime);
    }
}
