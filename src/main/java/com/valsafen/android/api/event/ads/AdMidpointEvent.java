/*
 * Event typed by AD_MIDPOINT, named admidpoint; getAd gives the ad concerned.
 */
package com.valsafen.android.api.event.ads;

public interface AdMidpointEvent extends SingleAdEvent<AdMidpointEvent> {
}
