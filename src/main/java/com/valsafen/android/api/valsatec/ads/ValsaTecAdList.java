/*
 * Walked by for-each or by index from 0 to length() minus one; the list also dispatches its own
 * list events.
 */
package com.valsafen.android.api.valsatec.ads;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.valsatec.ValsaTecAdListEvent;

/**
 * A list of server-side ads.
 */
public interface ValsaTecAdList extends Iterable<ValsaTecAd>, EventDispatcher<ValsaTecAdListEvent> {
    int length();

    ValsaTecAd getItem(int index);
}
