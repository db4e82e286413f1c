package com.valsafen.android.api.velnodex;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.velnodex.VelnodexEvent;

/**
 * The player's server-side ad session part; not enabled in this build.
 */
public interface Velnodex extends EventDispatcher<VelnodexEvent> {
}
