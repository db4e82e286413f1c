/*
 * Turns the page's numeric ready state into an enum by position, so the constants' declaration
 * order must match the numbers.
 */
package com.valsafen.android.api.player;

/**
 * The media ready state, in the order of the numbers the page reports (0 to 4).
 */
public enum ReadyState {
    HAVE_NOTHING,
    HAVE_METADATA,
    HAVE_CURRENT_DATA,
    HAVE_FUTURE_DATA,
    HAVE_ENOUGH_DATA;

    /**
     * The state for the page's number; null for a number outside 0 to 4.
     */
    public static ReadyState from(int value) {
        // Lookup is by ordinal: 2 gives HAVE_CURRENT_DATA, while 5 or -1 gives null, so reordering
        // the constants changes the mapping.
        return value >= 0 && value < values().length ? values()[value] : null;
    }
}
