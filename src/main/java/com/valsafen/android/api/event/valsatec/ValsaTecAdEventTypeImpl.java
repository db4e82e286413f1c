package com.valsafen.android.api.event.valsatec;

import app.valsatec.ads.Ad2;
import app.js.events.EventContext;

import com.valsafen.android.internal.event.EventFactory;

/**
 * Event type for single-ad events whose payload is an Ad2.
 */
public class ValsaTecAdEventTypeImpl<E extends ValsaTecAdEvent>
        extends EventContext<E, Ad2> {

    public ValsaTecAdEventTypeImpl(String type, EventFactory<E, Ad2> factory) {
        super(type, factory);
    }

    /**
     * Forwards the listener name unchanged to EventContext.
     */
    public ValsaTecAdEventTypeImpl(String type, EventFactory<E, Ad2> factory, String listener) {
        super(type, factory, listener);
    }

}
