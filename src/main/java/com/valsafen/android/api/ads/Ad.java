/*
 * Read-only view of one ad, which links back to its AdBreak. LinearAd, NonLinearAd and GoogleImaAd
 * extend it.
 */
package com.valsafen.android.api.ads;

import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

/**
 * An ad.
 */
public interface Ad {
    AdBreak getAdBreak();

    List<CompanionAd> getCompanions();

    String getId();

    AdIntegrationKind getIntegration();

    int getSkipOffset();

    String getType();
}
