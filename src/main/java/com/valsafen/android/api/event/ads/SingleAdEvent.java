/*
 * Base for ad events about one ad; subtypes inherit getAd from here.
 */
package com.valsafen.android.api.event.ads;

import com.valsafen.android.api.ads.Ad;

/**
 * An ad event about one ad.
 */
public interface SingleAdEvent<E extends AdEvent<E>> extends AdEvent<E> {
    Ad getAd();
}
