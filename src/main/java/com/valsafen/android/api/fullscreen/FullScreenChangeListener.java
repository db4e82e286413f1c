/*
 * Two callbacks with no arguments, one for entering full screen and one for leaving it.
 */
package com.valsafen.android.api.fullscreen;

/**
 * Told when a player view enters or leaves full screen.
 */
public interface FullScreenChangeListener {
    void onEnterFullScreen();

    void onExitFullScreen();
}
