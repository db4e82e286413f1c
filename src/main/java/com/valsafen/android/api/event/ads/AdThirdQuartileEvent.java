/*
 * Event typed by AD_THIRD_QUARTILE, named adthirdquartile; getAd gives the ad concerned.
 */
package com.valsafen.android.api.event.ads;

public interface AdThirdQuartileEvent extends SingleAdEvent<AdThirdQuartileEvent> {
}
