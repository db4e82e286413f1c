/*
 * Connects one player view's orientation callbacks to the FullScreenController it was built with.
 * Of the three callbacks, only onDestroy does anything.
 */
package app.player.core.view.handler;

import app.fullscreen.FullScreenController;

import com.valsafen.android.internal.orientation.OrientationHandler;

/**
 * The orientation handler of one player view. The full screen activity reads the coupling when it
 * opens and the shared full screen context turns an open one upright when coupling stops, so only
 * the view's end needs handling here: a view that goes away leaves full screen.
 */
public class WebViewMessageHandler implements OrientationHandler {
    /**
     * Set once in the constructor and kept for the whole life of the view.
     */
    private final FullScreenController fullScreenManager;

    public WebViewMessageHandler(FullScreenController fullScreenManager) {
        this.fullScreenManager = fullScreenManager;
    }

    @Override
    public void onEnableFullScreenCoupling() {
    }

    @Override
    public void onDisableFullScreenCoupling() {
    }

    @Override
    public void onDestroy() {
        // Runs on every destroy, whether or not the view is in full screen.
        fullScreenManager.doExitFullScreen();
    }
}
