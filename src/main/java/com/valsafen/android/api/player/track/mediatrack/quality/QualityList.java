/*
 * Indexable, iterable list of one track's qualities of a single type.
 */
package com.valsafen.android.api.player.track.mediatrack.quality;

/**
 * The qualities of a media track.
 */
public interface QualityList<Q extends Quality> extends Iterable<Q> {
    Q getItem(int index);

    int length();
}
