/*
 * Narrows EventFactory to ValsaTecAdBreakListEvent subtypes paired with AdBreakList as its second
 * type argument, adding no methods.
 */
package com.valsafen.android.internal.valsatec;

import app.valsatec.ads.AdBreakList;

import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakListEvent;
import com.valsafen.android.internal.event.EventFactory;

public interface ValsaTecAdsEventFactory<E extends ValsaTecAdBreakListEvent> extends EventFactory<E, AdBreakList> {
}
