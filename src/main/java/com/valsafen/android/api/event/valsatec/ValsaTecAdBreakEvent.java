/*
 * Gives access to the ValsaTecAdBreak concerned through its single getter; no other data is
 * declared on this event.
 */
package com.valsafen.android.api.event.valsatec;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreak;

/**
 * An ad break began, ended, was skipped or changed; it carries the break as the page reports it.
 */
public interface ValsaTecAdBreakEvent extends Event<ValsaTecAdBreakEvent> {
    ValsaTecAdBreak getAdBreak();
}
