/*
 * Narrows EventFactory to ValsaTecAdListEvent subtypes paired with AdList as its second type
 * argument, adding no methods.
 */
package com.valsafen.android.internal.valsatec;

import app.valsatec.ads.AdList;

import com.valsafen.android.api.event.valsatec.ValsaTecAdListEvent;
import com.valsafen.android.internal.event.EventFactory;

public interface ValsaTecAdListEventFactory  <E extends ValsaTecAdListEvent> extends EventFactory<E, AdList> {
}
