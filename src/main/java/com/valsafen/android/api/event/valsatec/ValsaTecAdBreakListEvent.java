/*
 * Like the ad break event, it carries only the ValsaTecAdBreak that was added to or removed from
 * the list.
 */
package com.valsafen.android.api.event.valsatec;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreak;

/**
 * An ad break was added to or removed from the list.
 */
public interface ValsaTecAdBreakListEvent extends Event<ValsaTecAdBreakListEvent> {
    ValsaTecAdBreak getAdBreak();
}
