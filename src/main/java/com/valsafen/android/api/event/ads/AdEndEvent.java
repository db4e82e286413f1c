/*
 * Event typed by AD_END, named adend; getAd gives the ad concerned.
 */
package com.valsafen.android.api.event.ads;

public interface AdEndEvent extends SingleAdEvent<AdEndEvent> {
}
