/*
 * Reports the new playback rate together with the playback position at which the rate changed.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's rate change event.
 */
public interface RateChangeEvent extends PlayerEvent<RateChangeEvent> {
    double getCurrentTime();
    double getPlaybackRate();
}
