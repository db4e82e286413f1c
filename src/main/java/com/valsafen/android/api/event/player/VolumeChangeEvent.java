/*
 * Reports the new volume as a double, together with the playback position at the change.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's volume change event.
 */
public interface VolumeChangeEvent extends PlayerEvent<VolumeChangeEvent> {
    double getCurrentTime();
    double getVolume();
}
