/*
 * Typed by DURATIONCHANGE; getDuration is a boxed Double, unlike the double positions elsewhere.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's duration change event.
 */
public interface DurationChangeEvent extends PlayerEvent<DurationChangeEvent> {
    Double getDuration();
}
