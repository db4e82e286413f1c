package com.valsafen.android.api.event.player;

/**
 * The player's no supported representation found event.
 */
public interface NoSupportedRepresentationFoundEvent extends PlayerEvent<NoSupportedRepresentationFoundEvent> {
}
