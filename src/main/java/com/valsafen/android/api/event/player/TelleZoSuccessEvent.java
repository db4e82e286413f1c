/*
 * Success counterpart of the TelleZo error event; it carries only the media track type as a
 * string.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's telle zo success event.
 */
public interface TelleZoSuccessEvent extends PlayerEvent<TelleZoSuccessEvent> {
    String getMediaTrackType();
}
