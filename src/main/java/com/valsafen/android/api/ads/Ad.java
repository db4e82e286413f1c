package com.valsafen.android.api.ads;

/**
 * An ad.
 */
public interface Ad {
}
