/*
 * Base of the quality events of a media track: Q is the kind of quality, E is the concrete event
 * type, and getQuality returns the one quality concerned.
 */
package com.valsafen.android.api.event.track.mediatrack.audio;

import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

/**
 * Fired when a quality of a media track changes.
 */
public interface QualityChangedEvent<Q extends Quality, E extends QualityChangedEvent> extends TrackEvent<E> {
    Q getQuality();
}
