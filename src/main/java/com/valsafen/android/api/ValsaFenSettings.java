package com.valsafen.android.api;

/**
 * Settings of one player view.
 */
public interface ValsaFenSettings {
    boolean isFullScreenOrientationCoupled();

    void setFullScreenOrientationCoupled(boolean fullScreenOrientationCoupled);
}
