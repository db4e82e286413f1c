/*
 * Read-only identity every track shares, which the media and text track types extend.
 */
package com.valsafen.android.api.player.track;

/**
 * A track of the media: audio, video or text.
 */
public interface Track {
    String getId();

    String getKind();

    String getLabel();

    String getLanguage();

    int getUid();
}
