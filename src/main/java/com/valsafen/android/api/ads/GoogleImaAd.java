/*
 * Adds IMA details to Ad, including the ids, systems and creatives of any wrapper ads around it.
 */
package com.valsafen.android.api.ads;

import java.util.List;

/**
 * An ad served through Google IMA, with the fields of its VAST response.
 */
public interface GoogleImaAd extends Ad {
    String getAdSystem();

    String getCreativeId();

    List<UniversalAdId> getUniversalAdIds();

    int getVastMediaBitrate();

    List<String> getWrapperAdIds();

    List<String> getWrapperAdSystems();

    List<String> getWrapperCreativeIds();
}
