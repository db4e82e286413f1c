/*
 * Forwards a type name, factory and optional listener name to EventContext, binding the event
 * class E to the ValsaTecImpl payload; it defines no behavior beyond its two constructors.
 */
package com.valsafen.android.api.event.valsatec;

import app.valsatec.ads.ValsaTecImpl;
import app.js.events.EventContext;

import com.valsafen.android.internal.event.EventFactory;

/**
 * Event type whose payload is the ValsaTecImpl itself; E is self-bounded.
 */
public class ValsaTecEventTypeImpl<E extends ValsaTecEvent<E>>
        extends EventContext<E, ValsaTecImpl> {

    public ValsaTecEventTypeImpl(String type, EventFactory<E, ValsaTecImpl> factory) {
        super(type, factory);
    }

    public ValsaTecEventTypeImpl(String type, EventFactory<E, ValsaTecImpl> factory, String listener) {
        super(type, factory, listener);
    }

}
