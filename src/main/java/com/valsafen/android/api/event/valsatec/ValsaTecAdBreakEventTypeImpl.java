/*
 * Event type whose payload is an AdBreak; both constructors hand the type name and factory to
 * EventContext, the second also passing a listener name, and add nothing else.
 */
package com.valsafen.android.api.event.valsatec;

import app.valsatec.ads.AdBreak;
import app.js.events.EventContext;

import com.valsafen.android.internal.event.EventFactory;

public class ValsaTecAdBreakEventTypeImpl<E extends ValsaTecAdBreakEvent>
        extends EventContext<E, AdBreak> {

    public ValsaTecAdBreakEventTypeImpl(String type, EventFactory<E, AdBreak> factory) {
        super(type, factory);
    }

    public ValsaTecAdBreakEventTypeImpl(String type, EventFactory<E, AdBreak> factory, String listener) {
        super(type, factory, listener);
    }

}
