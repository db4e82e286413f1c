/*
 * Extends a track with its qualities: the ones it has, the one it plays, and the target or targets
 * the app may ask for. Two overloads accept targets either as a plain list or as a quality list,
 * and the track can be switched on or off.
 */
package com.valsafen.android.api.player.track.mediatrack;

import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;

import java.util.List;

/**
 * An audio or video track with its qualities.
 */
public interface MediaTrack<Q extends Quality> extends Track {
    Q getActiveQuality();

    QualityList<Q> getQualities();

    QualityList<Q> getTargetQualities();

    Q getTargetQuality();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setTargetQuality(Q targetQuality);

    void setTargetQualities(List<Q> qualities);

    void setTargetQualities(QualityList<Q> qualities);
}
