/*
 * Abstract intermediate base for preplay events; it adds nothing and forwards the type and
 * timestamp to ValsaTecEventBase.
 */
package app.event.valsatec;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;

import java.util.Date;

public abstract class ValsaTecPreplayEvent<E extends Event> extends ValsaTecEventBase<E> {

    public ValsaTecPreplayEvent(EventType eventType, Date timestamp) {
        super(eventType, timestamp);
    }
}
