/*
 * One break of the preplay response: its ads as a plain array, plus its position, type, offset and
 * event map.
 */
package com.valsafen.android.api.valsatec.ads;

import java.util.HashMap;

/**
 * An ad break of an on-demand preplay response.
 */
public interface ValsaTecResponseVodAdBreak {
    ValsaTecResponseVodAd[] getAds();

    double getDuration();

    HashMap<String, String[]> getEvents();

    ValsaTecResponseVodAdBreakPosition getPosition();

    double getTimeOffset();

    ValsaTecResponseVodAdBreakType getType();
}
