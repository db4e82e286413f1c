package com.valsafen.android.api.velnodex;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.velnodex.VelnodexEvent;
import com.velnodex.android.hls.analytic.Session;

/**
 * The player's server-side ad session part.
 */
public interface Velnodex extends EventDispatcher<VelnodexEvent> {
    /**
     * The session of the current source, or null when it has none.
     */
    Session getActiveSession();
}
