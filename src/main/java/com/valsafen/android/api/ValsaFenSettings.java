/*
 * Holds one flag of a player view, read and written through the view's getSettings().
 */
package com.valsafen.android.api;

/**
 * Settings of one player view.
 */
public interface ValsaFenSettings {
    /**
     * Implementers supply this method and the setter; the default getter below only forwards to
     * it.
     */
    boolean isFullScreenOrientationCoupled();

    /** The same setting under its property name. */
    default boolean getFullScreenOrientationCoupled() {
        return isFullScreenOrientationCoupled();
    }

    void setFullScreenOrientationCoupled(boolean fullScreenOrientationCoupled);
}
