/*
 * Adds frame rate and picture size to the common quality fields.
 */
package com.valsafen.android.api.player.track.mediatrack.quality;

/**
 * A quality of a video track.
 */
public interface VideoQuality extends Quality {
    double getFrameRate();

    int getHeight();

    int getWidth();
}
