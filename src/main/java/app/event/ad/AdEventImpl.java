/*
 * Shared abstract root for ad events; it adds nothing to EventBase except binding the event type
 * to AdEvent.
 */
package app.event.ad;

import app.js.events.EventBase;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdEvent;

import java.util.Date;

public abstract class AdEventImpl<E extends AdEvent<E>> extends EventBase<E> implements AdEvent<E> {

    public AdEventImpl(EventType<E> type, Date date) {
        super(type, date);
    }
}
