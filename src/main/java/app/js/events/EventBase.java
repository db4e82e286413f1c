/*
 * Holds the two values that every event here carries, its type and its timestamp, both set once in
 * the constructor; subclasses add their own payload fields.
 */
package app.js.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;

import java.util.Date;

public class EventBase<E extends Event> implements Event<E> {
    private final EventType<E> type;
    private final Date date;

    public EventBase(EventType<E> type, Date date) {
        this.type = type;
        this.date = date;
    }

    @Override
    public Date getDate() {
        return this.date;
    }

    @Override
    public EventType<E> getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // The type prints through its own toString, which for EventContext is the bare event name,
        // so the output reads like Event{type=name, date=...}.
        return "Event{" +
                "type=" + type +
                ", date=" + date +
                '}';
    }
}
