/*
 * Leaves to a subclass how one session's ad overlays are kept and removed. dispose clears the
 * overlays before dropping the session.
 */
package app.valsafen.view.ui.bridge;

import com.velnodex.android.hls.analytic.Session;

/**
 * Between a server-side ad session and the ad overlays that the page shows for it.
 */
public abstract class UiBridge {
    public abstract void setSession(Session session);

    public abstract void removeAllAds();

    /**
     * The session ended: the page's overlays go and the session is let go.
     */
    public void dispose() {
        // The ads are removed first, while the session is still set.
        removeAllAds();
        setSession(null);
    }
}
