/*
 * Defines an EventContext whose dispatcher type is fixed to AdsImpl; the two-argument constructor
 * leaves the standard JavaScript processor function in place.
 */
package app.event.ad;

import app.ads.AdsImpl;
import app.js.events.EventContext;

import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.internal.event.EventFactory;

public class AdEventType<E extends AdEvent<E>> extends EventContext<E, AdsImpl> {

    public AdEventType(String name, EventFactory<E, AdsImpl> eventFactory) {
        super(name, eventFactory);
    }
}
