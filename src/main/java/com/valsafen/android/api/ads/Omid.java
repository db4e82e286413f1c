package com.valsafen.android.api.ads;

/**
 * Open Measurement of the ads.
 */
public interface Omid {
}
