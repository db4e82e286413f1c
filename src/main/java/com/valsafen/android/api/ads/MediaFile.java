/*
 * Read-only description of one media file: delivery, type, size and resource URI.
 */
package com.valsafen.android.api.ads;

/**
 * One of the files a linear ad can be played from.
 */
public interface MediaFile {
    String getDelivery();

    int getHeight();

    String getResourceURI();

    String getType();

    int getWidth();
}
