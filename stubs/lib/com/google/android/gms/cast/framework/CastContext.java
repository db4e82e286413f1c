// Stand-in for the Google Cast SDK (play-services-cast-framework), which the registry does not serve.
// A cast device is hardware this machine does not have: no device or session ever appears unless a
// caller hands one to SessionManager.startSession. Written from this app's callers.
package com.google.android.gms.cast.framework;

import android.content.Context;
import androidx.mediarouter.media.MediaRouteSelector;
import java.util.ArrayList;
import java.util.List;

public class CastContext {
    /** The route category that cast devices would show under. */
    static final String CATEGORY = "cast";

    private static CastContext instance;

    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> listeners = new ArrayList<>();
    private final MediaRouteSelector selector = new MediaRouteSelector.Builder().addControlCategory(CATEGORY).build();
    private int castState = CastState.NO_DEVICES_AVAILABLE;

    private CastContext() {}

    /**
     * The context is ignored and no options provider is looked up, unlike the SDK, which reads the
     * OptionsProvider named in the manifest to get its CastOptions.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) instance = new CastContext();
        return instance;
    }

    public int getCastState() { return castState; }
    public SessionManager getSessionManager() { return sessionManager; }
    public MediaRouteSelector getMergedSelector() { return selector; }
    public void addCastStateListener(CastStateListener listener) { if (listener != null) listeners.add(listener); }
    public void removeCastStateListener(CastStateListener listener) { listeners.remove(listener); }

    void setCastState(int state) {
        if (state == castState) return;
        castState = state;
        for (CastStateListener listener : new ArrayList<>(listeners)) listener.onCastStateChanged(state);
    }
}
