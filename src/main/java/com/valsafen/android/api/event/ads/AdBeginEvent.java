/*
 * Event typed by AD_BEGIN, named adbegin; getAd gives the ad concerned.
 */
package com.valsafen.android.api.event.ads;

public interface AdBeginEvent extends SingleAdEvent<AdBeginEvent> {
}
