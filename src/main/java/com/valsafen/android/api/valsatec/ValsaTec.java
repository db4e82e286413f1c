package com.valsafen.android.api.valsatec;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.valsatec.ValsaTecResponseEvent;
import com.valsafen.android.api.valsatec.ads.ValsaTecAds;

/**
 * The player's server-side ad service part.
 */
public interface ValsaTec extends EventDispatcher<ValsaTecResponseEvent> {
    /**
     * Gives the ad service's ads, while response events go to listeners registered through the
     * inherited dispatcher.
     */
    ValsaTecAds getAds();
}
