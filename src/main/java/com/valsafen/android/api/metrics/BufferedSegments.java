/*
 * Two buffered-segment counts, one for audio and one for video, each returned as a long.
 */
package com.valsafen.android.api.metrics;

/**
 * How many audio and video segments the player holds in its buffer.
 */
public interface BufferedSegments {
    long getAmountOfBufferedAudioSegments();

    long getAmountOfBufferedVideoSegments();
}
