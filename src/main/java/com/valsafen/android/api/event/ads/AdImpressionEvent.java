/*
 * Event typed by AD_IMPRESSION, named adimpression; getAd gives the ad concerned.
 */
package com.valsafen.android.api.event.ads;

public interface AdImpressionEvent extends SingleAdEvent<AdImpressionEvent> {
}
