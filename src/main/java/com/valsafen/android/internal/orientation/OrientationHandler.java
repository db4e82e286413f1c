/*
 * Receives coupling switched on, coupling switched off and a final destroy call.
 */
package com.valsafen.android.internal.orientation;

/**
 * Follows whether a player view's full screen is coupled to the device orientation.
 */
public interface OrientationHandler {
    void onEnableFullScreenCoupling();

    void onDisableFullScreenCoupling();

    void onDestroy();
}
