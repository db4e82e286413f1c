/*
 * Narrows EventFactory to ValsaTecAdEvent subtypes paired with Ad as its second type argument,
 * adding no methods.
 */
package com.valsafen.android.internal.valsatec;

import app.valsatec.ads.Ad;

import com.valsafen.android.api.event.valsatec.ValsaTecAdEvent;
import com.valsafen.android.internal.event.EventFactory;

public interface ValsaTecAdEventFactory <E extends ValsaTecAdEvent> extends EventFactory<E, Ad> {
}
