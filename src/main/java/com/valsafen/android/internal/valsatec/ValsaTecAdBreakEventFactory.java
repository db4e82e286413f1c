/*
 * Narrows EventFactory to ValsaTecAdBreakEvent subtypes paired with AdBreak as its second type
 * argument, adding no methods.
 */
package com.valsafen.android.internal.valsatec;

import app.valsatec.ads.AdBreak;

import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEvent;
import com.valsafen.android.internal.event.EventFactory;

public interface ValsaTecAdBreakEventFactory<E extends ValsaTecAdBreakEvent> extends EventFactory<E, AdBreak> {
}
