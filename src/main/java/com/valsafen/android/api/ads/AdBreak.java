package com.valsafen.android.api.ads;

/**
 * A break of one or more ads.
 */
public interface AdBreak {
}
