/*
 * Common superclass for track events that only forwards the type and timestamp to EventBase, so
 * subclasses gain the TrackEvent interface without extra state.
 */
package app.event.track;

import app.js.events.EventBase;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.TrackEvent;

import java.util.Date;

public abstract class TrackEventBase <E extends Event> extends EventBase<E> implements TrackEvent<E> {
    public TrackEventBase(EventType<E> type, Date currentTime) {
        super(type, currentTime);
    }
}
