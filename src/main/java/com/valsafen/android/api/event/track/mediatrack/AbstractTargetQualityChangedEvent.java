/*
 * Shared shape for the audio and video target-quality events. It inherits the single getQuality
 * from QualityChangedEvent and adds the full QualityList of target qualities, with Q fixing
 * whether they are audio or video qualities.
 */
package com.valsafen.android.api.event.track.mediatrack;

import com.valsafen.android.api.event.track.mediatrack.audio.QualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;

/**
 * Fired when the target qualities of a media track change.
 */
public interface AbstractTargetQualityChangedEvent<Q extends Quality> extends QualityChangedEvent<Q, AbstractTargetQualityChangedEvent<Q>> {
    QualityList<Q> getQualities();
}
