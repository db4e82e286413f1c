/*
 * Wraps one ValsaFenView with a numeric id and guards access to it. Once destroy clears the view,
 * the three getters that reach it throw DestroyedException, while getPlayerId keeps working.
 * destroy also tells an attached OrientationHandler to release its resources, and any later call
 * does nothing.
 */
package app.valsafen.view;

import android.content.res.Resources;

import app.fullscreen.FullScreenController;

import com.valsafen.android.api.ValsaFenView;
import com.valsafen.android.internal.orientation.OrientationHandler;

public class PlayerHolder {
    private int id;
    /**
     * Shared by all holders and incremented on each construction, so ids run 0, 1, 2 in creation
     * order.
     */
    private static int viewCount = 0;

    private ValsaFenView tpv;
    private OrientationHandler orientationHandler;

    public PlayerHolder(ValsaFenView view) {
        this.id = viewCount++;
        this.tpv = view;
    }

    public FullScreenController getFullScreenManager() throws DestroyedException {
        if (tpv == null) {
            throw new DestroyedException();
        }
        // If the manager is of another type, this cast throws ClassCastException.
        return (FullScreenController) tpv.getFullScreenManager();
    }

    public void setOrientationHandler(OrientationHandler handler) {
        this.orientationHandler = handler;
    }

    public ValsaFenView getValsaFenView() throws DestroyedException {
        if (tpv == null) {
            throw new DestroyedException();
        }
        return tpv;
    }

    public Resources getResources() throws DestroyedException {
        if (tpv == null) {
            throw new DestroyedException();
        }
        return tpv.getResources();
    }

    public int getPlayerId() {
        return id;
    }

    public void destroy() {
        // Also returns here when the holder was built with a null view, so in that case the
        // handler is never notified.
        if (tpv == null) {
            return;
        }
        tpv = null;
        // Let the orientation handler release its resources
        if (orientationHandler != null) {
            orientationHandler.onDestroy();
        }
    }
}
