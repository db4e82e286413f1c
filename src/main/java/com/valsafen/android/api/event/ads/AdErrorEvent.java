/*
 * Event typed by AD_ERROR; getError gives the error as text, getAd the ad.
 */
package com.valsafen.android.api.event.ads;

public interface AdErrorEvent extends SingleAdEvent<AdErrorEvent> {
    String getError();
}
