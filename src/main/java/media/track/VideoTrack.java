/*
 * Video version of a media track, with the same structure as the audio one. QualityResolver holds
 * the state and the JavaScript setters, and this class only chooses which video event types drive
 * that state. After onAttach, an active-quality event of the type below sets the active quality. A
 * target-quality event replaces the target quality list.
 */
package media.track;

import app.js.events.PlayerEventDispatcher;
import app.media.quality.list.QualityListImpl;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import player.tracks.AbstractTrack;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.video.ActiveQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.video.VideoTrackEventTypes;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;

public class VideoTrack extends QualityResolver<VideoQuality> {

    /**
     * All twelve arguments are forwarded in the same order QualityResolver declares them; swapping
     * qualities and targetQualities would compile, since both share one type.
     */
    public VideoTrack(JavaScriptBridge bridge,
                      String id,
                      PlayerEventDispatcher playerEventDispatcher,
                      final boolean enabled,
                      final String label,
                      final String language,
                      final int uid,
                      final String kind,
                      final String activeQualityId,
                      final VideoQuality activeQuality,
                      final QualityListImpl<VideoQuality> qualities,
                      final QualityListImpl<VideoQuality> targetQualities) {
        super(bridge, id, playerEventDispatcher, enabled, label, language, uid, kind, activeQualityId, activeQuality, qualities, targetQualities);
    }

    /**
     * onAttach uses this type to listen for a new active quality; the handler stores the event's
     * quality.
     */
    @Override
    public EventType<ActiveQualityChangedEvent> getActiveQualityChangedEventType() {
        return VideoTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT;
    }

    /**
     * Events of this type carry the full target list, which updateTargetQualities stores as is.
     */
    @Override
    public EventType<AbstractTargetQualityChangedEvent<VideoQuality>> getTargetQualityChangedEventType() {
        return VideoTrackEventTypes.TARGETQUALITYCHANGEDEVENT;
    }

    /**
     * Returns this track, so toString names this class.
     */
    @Override
    public AbstractTrack getEventSource() {
        return this;
    }
}
