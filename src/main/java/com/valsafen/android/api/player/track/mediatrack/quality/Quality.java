/*
 * Identity and coding data shared by audio and video qualities, which both extend.
 */
package com.valsafen.android.api.player.track.mediatrack.quality;

/**
 * One quality (rendition) of a media track.
 */
public interface Quality {
    long getBandwidth();

    String getCodecs();

    String getId();

    String getName();

    int getUid();
}
