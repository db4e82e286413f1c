/*
 * Two commands on the cast session, with no state or events of their own.
 */
package com.valsafen.android.api.cast.chromecast;

/**
 * Starts or stops a cast session from the resumed activity.
 */
public interface GlobalChromecast {
    void startSession();

    void stopSession();
}
