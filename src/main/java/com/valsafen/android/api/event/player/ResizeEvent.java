/*
 * Reports the new height and width as integers, together with the playback position at the resize.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's resize event.
 */
public interface ResizeEvent extends PlayerEvent<ResizeEvent> {
    double getCurrentTime();
    int getHeight();
    int getWidth();
}
