/*
 * Receives only the resulting session state, not the session itself, once setup for a new source
 * ends.
 */
package com.valsafen.android.internal.ads.velnodex.session;

import com.velnodex.android.hls.analytic.Session;

/**
 * Told how setting up the server-side ad session for a new source ended.
 */
public interface VelnoDexSessionCallback {
    void onSessionInitDone(Session.State state);
}
