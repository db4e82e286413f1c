/*
 * Fixes the track type of AbstractMediaTrackList to QualityResolver, so the audio and video lists
 * only need to choose a quality type.
 */
package media.track.list;

import app.js.events.PlayerEventDispatcher;
import media.track.QualityResolver;

import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

public abstract class QualityTrackList<Q extends Quality> extends AbstractMediaTrackList<Q, QualityResolver<Q>> {

    public QualityTrackList(PlayerEventDispatcher playerEventDispatcher) {
        super(playerEventDispatcher);
    }
}
