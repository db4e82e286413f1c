/*
 * Event type with an AdList payload; its two constructors pass the type name, factory and
 * optionally a listener name to EventContext and define no behavior beyond that.
 */
package com.valsafen.android.api.event.valsatec;

import app.valsatec.ads.AdList;
import app.js.events.EventContext;

import com.valsafen.android.internal.event.EventFactory;

public class ValsaTecAdListEventTypeImpl<E extends ValsaTecAdListEvent>
        extends EventContext<E, AdList> {

    public ValsaTecAdListEventTypeImpl(String type, EventFactory<E, AdList> factory) {
        super(type, factory);
    }

    public ValsaTecAdListEventTypeImpl(String type, EventFactory<E, AdList> factory, String listener) {
        super(type, factory, listener);
    }

}
