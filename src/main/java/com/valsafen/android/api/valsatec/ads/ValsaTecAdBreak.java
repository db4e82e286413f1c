/*
 * One ad break, with its ads as a ValsaTecAdList and its own break events.
 */
package com.valsafen.android.api.valsatec.ads;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEvent;

/**
 * A server-side ad break: where it plays and its ads.
 */
public interface ValsaTecAdBreak extends EventDispatcher<ValsaTecAdBreakEvent> {
    ValsaTecAdList getAds();

    /**
     * Boxed, unlike start time and skip offset, so duration and end time can hold null.
     */
    Double getDuration();

    Double getEndTime();

    double getSkipOffset();

    double getStartTime();
}
