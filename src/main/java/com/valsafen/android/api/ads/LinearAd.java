/*
 * Extends Ad with a duration and a list of MediaFile entries.
 */
package com.valsafen.android.api.ads;

import java.util.List;

/**
 * An ad that plays in place of the content.
 */
public interface LinearAd extends Ad {
    int getDuration();

    List<MediaFile> getMediaFiles();
}
