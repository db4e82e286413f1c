/*
 * Typed by ChromecastEventTypes.ERROR; getError gives the CastError and its code.
 */
package com.valsafen.android.api.event.chromecast;

import com.valsafen.android.api.cast.chromecast.CastError;

public interface CastErrorEvent extends ChromecastEvent<CastErrorEvent> {
    CastError getError();
}
