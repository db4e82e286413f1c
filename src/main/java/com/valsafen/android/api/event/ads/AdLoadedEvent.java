/*
 * Event typed by AD_LOADED, named adloaded; getAd gives the ad concerned.
 */
package com.valsafen.android.api.event.ads;

public interface AdLoadedEvent extends SingleAdEvent<AdLoadedEvent> {
}
