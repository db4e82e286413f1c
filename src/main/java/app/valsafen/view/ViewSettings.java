/*
 * Keeps the full-screen orientation coupling flag. On each set it pushes the change to the
 * OrientationHandler and the shared FullScreenSharedContext, and, when enabling, to the
 * AutoRotateListener singleton.
 */
package app.valsafen.view;

import com.valsafen.android.api.ValsaFenSettings;
import com.valsafen.android.internal.fullscreen.FullScreenSharedContext;
import com.valsafen.android.internal.orientation.OrientationHandler;

import app.fullscreen.AutoRotateListener;

import java.util.Objects;

public class ViewSettings implements ValsaFenSettings {
    private int id;
    /**
     * Because this field is public, writing it directly changes what the getter returns without
     * any of the setter's handler calls.
     */
    public boolean fullScreenOrientationCoupled;
    private final OrientationHandler orientationHandler;

    public ViewSettings(int id, final OrientationHandler orientationHandler) {
        this.id = id;
        this.orientationHandler = orientationHandler;
    }

    @Override
    public boolean isFullScreenOrientationCoupled() {
        return fullScreenOrientationCoupled;
    }

    @Override
    public void setFullScreenOrientationCoupled(boolean fullScreenOrientationCoupled) {
        this.fullScreenOrientationCoupled = fullScreenOrientationCoupled;
        if (fullScreenOrientationCoupled) {
            orientationHandler.onEnableFullScreenCoupling();
            // Throws NullPointerException when h() returns null, after the flag and the handler
            // have already been updated.
            Objects.requireNonNull(FullScreenSharedContext.h());
            AutoRotateListener.getSingleton().enable();
        } else {
            FullScreenSharedContext.h().o(this.id);
            orientationHandler.onDisableFullScreenCoupling();
        }
    }
}
