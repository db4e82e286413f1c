/*
 * Read-only view of an ad break; each Ad in getAds points back to it through getAdBreak.
 */
package com.valsafen.android.api.ads;

import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

/**
 * A break of one or more ads.
 */
public interface AdBreak {
    List<Ad> getAds();

    AdIntegrationKind getIntegration();

    int getMaxDuration();

    double getMaxRemainingDuration();

    int getTimeOffset();
}
