/*
 * Base list for media tracks with qualities, on top of AbstractTrackList and its trackList. It
 * gives indexed access, a copied iterator and the update for a changed track. On a change, only
 * the enabled flag is copied from the event JSON into the existing track object.
 */
package media.track.list;

import app.js.events.PlayerEventDispatcher;
import app.json2.SafeJsonObject;
import app.event.EventJsonHelper;
import media.track.QualityResolver;
import player.tracks.AbstractTrack;
import player.tracks.AbstractTrackList;

import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.MediaTrackList;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * General class for Audiotrack and VideoTrack.
 * @param <Q> Type of the quality.
 */
public abstract class AbstractMediaTrackList<Q extends Quality, T extends QualityResolver<Q>> extends AbstractTrackList implements MediaTrackList {

    public AbstractMediaTrackList(PlayerEventDispatcher playerEventDispatcher) {
        super(playerEventDispatcher);
    }

    @Override
    public Track getItem(int index) {
        // Entries are cast to AbstractTrack; no check is made that they are media tracks.
        return (AbstractTrack) trackList.get(index);
    }

    @Override
    public void onTrackChanged(final AbstractTrack oldTrack,
                            final SafeJsonObject newTrack) {
        // The cast to T is unchecked, so a track of another type fails only when updateEnabled is
        // called.
        final T audioTrack = (T) oldTrack;

        // A null old track or null JSON skips the update, leaving the cached flag as it was.
        if (audioTrack != null && newTrack != null) {
            SafeJsonObject actualTrack = EventJsonHelper.getChild(newTrack, "track");
            // Reads the "track" child of the event data; a missing "enabled" key keeps the current
            // value.
            if (actualTrack.has("enabled")) {
                audioTrack.updateEnabled(actualTrack.getBoolean("enabled"));
            }
        }
    }

    @Override
    public Iterator<MediaTrack<Q>> iterator() {
        // Copies trackList into a new ArrayList before iterating, so later changes to trackList do
        // not reach a running loop.
        return new ArrayList<MediaTrack<Q>>((Collection<MediaTrack<Q>>)trackList).iterator();
    }
}
