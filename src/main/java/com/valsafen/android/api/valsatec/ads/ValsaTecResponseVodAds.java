/*
 * Groups the response's breaks with two arrays that place them in time: break offsets and
 * placeholder offsets.
 */
package com.valsafen.android.api.valsatec.ads;

/**
 * The ads of an on-demand preplay response.
 */
public interface ValsaTecResponseVodAds {
    ValsaTecResponseVodAdBreakOffset[] getBreakOffsets();

    ValsaTecResponseVodAdBreak[] getBreaks();

    ValsaTecResponseVodAdPlaceholder[] getPlaceholderOffsets();
}
