/*
 * Pairs an index with a time offset for one break.
 */
package com.valsafen.android.api.valsatec.ads;

/**
 * Where an ad break of an on-demand preplay response starts.
 */
public interface ValsaTecResponseVodAdBreakOffset {
    int getIndex();

    double getTimeOffset();
}
