/*
 * Typed by ChromecastEventTypes.STATECHANGE; getState gives the PlayerCastState it reports.
 */
package com.valsafen.android.api.event.chromecast;

import com.valsafen.android.api.cast.chromecast.PlayerCastState;

public interface CastStateChangeEvent extends ChromecastEvent<CastStateChangeEvent> {
    PlayerCastState getState();
}
