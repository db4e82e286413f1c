/*
 * Entry point to casting for one player: its Chromecast and a casting flag.
 */
package com.valsafen.android.api.cast;

import com.valsafen.android.api.cast.chromecast.Chromecast;

/**
 * Casting the player to another device.
 */
public interface Cast {
    Chromecast getChromecast();

    boolean isCasting();
}
