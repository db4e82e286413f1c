/*
 * Adds to the shared preplay fields what only on-demand playback has: the ad layout and an
 * interstitial URL.
 */
package com.valsafen.android.api.valsatec.reponses;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAds;

/**
 * A preplay response for an on-demand stream, with its ads.
 */
public interface ValsaTecPreplayVodResponse extends ValsaTecPreplayBaseResponse {
    ValsaTecResponseVodAds getAds();

    String getInterstitialURL();
}
