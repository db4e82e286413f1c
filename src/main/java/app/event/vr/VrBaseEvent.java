/*
 * Abstract base that ties each VR event to its own generic type E and forwards the type and
 * timestamp to EventBase; it adds no state.
 */
package app.event.vr;

import app.js.events.EventBase;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.vr.VREvent;

import java.util.Date;

public abstract class VrBaseEvent<E extends VREvent<E>> extends EventBase<E> implements VREvent<E> {

    public VrBaseEvent(EventType<E> eventType, Date timestamp) {
        super(eventType, timestamp);
    }
}
