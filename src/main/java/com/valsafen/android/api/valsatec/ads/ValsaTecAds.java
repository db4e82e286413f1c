/*
 * Entry point to all ad breaks, the break now playing and its current ads, plus a skip command.
 */
package com.valsafen.android.api.valsatec.ads;

/**
 * The ads of the server-side ad service.
 */
public interface ValsaTecAds {
    ValsaTecAdBreakList getAdBreaks();

    ValsaTecAdBreak getCurrentAdBreak();

    ValsaTecAdList getCurrentAds();

    void skip();
}
