package com.valsafen.android.api.event.track.mediatrack.audio;

import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;

/**
 * Fired when the target qualities of a audio track change.
 */
public interface TargetQualityChangedEvent extends AbstractTargetQualityChangedEvent<AudioQuality> {
}
