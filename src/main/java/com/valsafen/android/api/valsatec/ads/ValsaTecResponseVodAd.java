/*
 * Raw ad data as the preplay response carries it, using arrays instead of lists; companions nest
 * as the same type.
 */
package com.valsafen.android.api.valsatec.ads;

import java.util.HashMap;

/**
 * An ad of an on-demand preplay response.
 */
public interface ValsaTecResponseVodAd {
    String getApiFramework();

    ValsaTecResponseVodAd[] getCompanions();

    String getCreative();

    double getDuration();

    HashMap<String, String[]> getEvents();

    HashMap<String, Object>[] getExtensions();

    HashMap<String, String> getFw_parameters();

    double getHeight();

    String getMimeType();

    double getWidth();
}
