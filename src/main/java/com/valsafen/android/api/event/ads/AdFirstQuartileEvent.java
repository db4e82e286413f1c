/*
 * Event typed by AD_FIRST_QUARTILE, named adfirstquartile; getAd gives the ad concerned.
 */
package com.valsafen.android.api.event.ads;

public interface AdFirstQuartileEvent extends SingleAdEvent<AdFirstQuartileEvent> {
}
