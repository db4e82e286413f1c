/*
 * Each integration can be reset, destroyed and asked whether playback should resume after
 * background.
 */
package com.valsafen.android.internal.integrations;

/**
 * A part added to the player that follows its sources and its life.
 */
public interface Integration {
    void reset();

    void destroy();

    boolean shouldResumeAfterBackground();
}
