/*
 * Event type whose payload is an AdBreakList; both constructors hand the type name, factory and,
 * in the second, a listener name to EventContext and add nothing else.
 */
package com.valsafen.android.api.event.valsatec;

import app.valsatec.ads.AdBreakList;
import app.js.events.EventContext;

import com.valsafen.android.internal.event.EventFactory;

public class ValsaTecAdBreakListEventTypeImpl<E extends ValsaTecAdBreakListEvent>
        extends EventContext<E, AdBreakList> {

    public ValsaTecAdBreakListEventTypeImpl(String type, EventFactory<E, AdBreakList> factory) {
        super(type, factory);
    }

    public ValsaTecAdBreakListEventTypeImpl(String type, EventFactory<E, AdBreakList> factory, String listener) {
        super(type, factory, listener);
    }

}
