/*
 * Adds the sampling rate to the common quality fields for audio.
 */
package com.valsafen.android.api.player.track.mediatrack.quality;

/**
 * A quality of an audio track.
 */
public interface AudioQuality extends Quality {
    long getAudioSamplingRate();
}
