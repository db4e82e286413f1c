/*
 * Read-only description of a companion ad: its slot, size, resource, alt text and click-through
 * target.
 */
package com.valsafen.android.api.ads;

/**
 * An ad shown beside the player while its ad plays.
 */
public interface CompanionAd {
    String getAdSlotId();

    String getAltText();

    String getClickThrough();

    int getHeight();

    String getResourceURI();

    String getType();

    int getWidth();
}
