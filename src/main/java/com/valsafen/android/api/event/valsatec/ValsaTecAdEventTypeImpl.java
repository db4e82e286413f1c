/*
 * Both constructors only forward to EventContext: the first passes a type name and factory, and
 * the second adds a listener name. Nothing else is added.
 */
package com.valsafen.android.api.event.valsatec;

import app.valsatec.ads.Ad;
import app.js.events.EventContext;

import com.valsafen.android.internal.event.EventFactory;

/**
 * Event type for single-ad events whose payload is an Ad.
 */
public class ValsaTecAdEventTypeImpl<E extends ValsaTecAdEvent>
        extends EventContext<E, Ad> {

    public ValsaTecAdEventTypeImpl(String type, EventFactory<E, Ad> factory) {
        super(type, factory);
    }

    public ValsaTecAdEventTypeImpl(String type, EventFactory<E, Ad> factory, String listener) {
        super(type, factory, listener);
    }

}
