/*
 * Reads the page's numeric text track state by position, so the constants must stay in this order.
 */
package com.valsafen.android.api.player.track.texttrack;

/**
 * Whether a text track's cues are loaded, in the order of the numbers the page reports (0 to 3).
 */
public enum TextTrackReadyState {
    NONE,
    LOADING,
    LOADED,
    ERROR;

    /**
     * The state for the page's number; null for a number outside 0 to 3.
     */
    public static TextTrackReadyState from(int value) {
        // For example, 2 gives LOADED and 4 gives null.
        return value >= 0 && value < values().length ? values()[value] : null;
    }
}
