/*
 * Holds two indexes, breaksIndex and adsIndex, alongside a start and end time.
 */
package com.valsafen.android.api.valsatec.ads;

/**
 * Where an ad of an on-demand preplay response sits in the stream.
 */
public interface ValsaTecResponseVodAdPlaceholder {
    int getAdsIndex();

    int getBreaksIndex();

    double getEndTime();

    double getStartTime();
}
