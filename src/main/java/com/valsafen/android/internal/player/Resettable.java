/*
 * Single reset hook with no arguments and no result.
 */
package com.valsafen.android.internal.player;

/**
 * Something that drops its state when the player's source changes.
 */
public interface Resettable {
    void reset();
}
