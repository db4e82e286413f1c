/*
 * Reports a TelleZo failure in two forms, as text and as a TelleZoException object. It also
 * carries a license acquisition message and URL, a numeric status with its status text, and the
 * media track type as a string.
 */
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.error.TelleZoException;

/**
 * The player's telle zo error event.
 */
public interface TelleZoErrorEvent extends PlayerEvent<TelleZoErrorEvent> {
    String getError();
    TelleZoException getErrorObject();
    String getLicenseAcquisitionMessage();
    String getLicenseAcquisitionURL();
    int getStatus();
    String getStatusText();
    String getMediaTrackType();
}
