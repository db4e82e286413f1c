/*
 * Walked by for-each or by index from 0 to length() minus one; the list also dispatches list
 * events.
 */
package com.valsafen.android.api.valsatec.ads;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakListEvent;

/**
 * A list of server-side ad breaks.
 */
public interface ValsaTecAdBreakList extends Iterable<ValsaTecAdBreak>, EventDispatcher<ValsaTecAdBreakListEvent> {
    int length();

    ValsaTecAdBreak getItem(int index);
}
