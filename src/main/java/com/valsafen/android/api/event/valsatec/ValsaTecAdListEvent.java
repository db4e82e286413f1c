/*
 * Carries only the ValsaTecAd that was removed; the break it belonged to is not among its getters.
 */
package com.valsafen.android.api.event.valsatec;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.valsatec.ads.ValsaTecAd;

/**
 * An ad was removed from an ad break's list.
 */
public interface ValsaTecAdListEvent extends Event<ValsaTecAdListEvent> {
    ValsaTecAd getAd();
}
