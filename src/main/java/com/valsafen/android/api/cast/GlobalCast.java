/*
 * Gives access to the GlobalChromecast, which starts and stops sessions outside any single player.
 */
package com.valsafen.android.api.cast;

import com.valsafen.android.api.cast.chromecast.GlobalChromecast;

/**
 * Casting that is not tied to one player view.
 */
public interface GlobalCast {
    GlobalChromecast getChromeCast();
}
