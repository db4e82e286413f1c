/*
 * Process-wide Chromecast control. Start and stop are each posted to the main thread as task
 * objects. The cast context lives here: StartSessionTask sets it and StopSessionTask reads it
 * through the static accessors.
 */
package app.cast.chromecast;

import android.util.Log;

import app.threading.MainThreadPoster;

import com.google.android.gms.cast.framework.CastContext;

import com.valsafen.android.api.cast.chromecast.GlobalChromecast;

public class GlobalChromecastImpl implements GlobalChromecast {

    private static final String CHROMECAST_TAG = "Chromecast";

    private static GlobalChromecastImpl singleton;

    public static CastContext getCastContext(GlobalChromecastImpl globalChromecast) {
        return globalChromecast.castContext;
    }

    public static CastContext setCastContext(GlobalChromecastImpl globalChromecast, CastContext castContext) {
        globalChromecast.castContext = castContext;
        // Returns the context it was given, so a caller can store and use it in one step.
        return castContext;
    }

    /**
     * Null until a StartSessionTask run finds a resumed activity.
     */
    private CastContext castContext;

    public static GlobalChromecastImpl getInstance() {
        if (singleton == null) {
            singleton = new GlobalChromecastImpl();
        }
        return singleton;
    }

    @Override
    public void startSession() {
        // Passing a null onCancel means the dialog gets no cancel listener.
        MainThreadPoster.runOnMainThread(new StartSessionTask(this, null));
    }

    @Override
    public void stopSession() {
        // The check runs on the calling thread. A start that is posted but has not run yet still
        // counts as never started.
        if (castContext == null) {
            Log.e(CHROMECAST_TAG, "Tried to call stopSession(), but cannot stop casting because it was never started.");
        } else {
            // Passing true becomes the leaveSession argument to endCurrentSession.
            MainThreadPoster.runOnMainThread(new StopSessionTask(this, true));
        }
    }
}
