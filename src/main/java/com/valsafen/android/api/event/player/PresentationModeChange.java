/*
 * Typed by PlayerEventTypes.PRESENTATIONMODECHANGE; getPresentationMode gives the PresentationMode
 * the player is now in.
 */
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.player.PresentationMode;

/**
 * The player's presentation mode change event.
 */
public interface PresentationModeChange extends PlayerEvent<PresentationModeChange> {
    PresentationMode getPresentationMode();
}
