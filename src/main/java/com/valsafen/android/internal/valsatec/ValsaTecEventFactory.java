package com.valsafen.android.internal.valsatec;

import app.valsatec.ads.ValsaTecImpl;

import com.valsafen.android.api.event.valsatec.ValsaTecEvent;
import com.valsafen.android.internal.event.EventFactory;

/**
 * Builds general events from a ValsaTecImpl.
 */
public interface ValsaTecEventFactory <E extends ValsaTecEvent> extends EventFactory<E, ValsaTecImpl> {
}
