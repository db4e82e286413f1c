/*
 * Audio version of a media track: QualityResolver keeps the enabled flag, the active quality and
 * both quality lists, and this class only supplies the audio event types and itself as the event
 * source. When QualityResolver.onAttach runs, it registers one handler under each type returned
 * here. Active-quality events then overwrite the stored active quality, and target-quality events
 * replace the stored target list.
 */
package media.track;

import app.js.events.PlayerEventDispatcher;
import app.media.quality.list.QualityListImpl;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.ActiveQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.AudioTrackEventTypes;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import player.tracks.AbstractTrack;

public class MediaTrackImpl extends QualityResolver<AudioQuality> {

    /**
     * Every argument goes unchanged to QualityResolver, which keeps the flag, quality and lists
     * and hands the rest on to AbstractTrack.
     */
    public MediaTrackImpl(final JavaScriptBridge bridge,
                      final String id,
                      final PlayerEventDispatcher playerEventDispatcher,
                      final boolean enabled,
                      final String label,
                      final String language,
                      final int uid,
                      final String kind,
                      final String activeQualityId,
                      final AudioQuality activeQuality,
                      final QualityListImpl<AudioQuality> qualityList,
                      final QualityListImpl<AudioQuality> targetQualityList) {
        super(bridge, id, playerEventDispatcher, enabled, label, language, uid, kind, activeQualityId, activeQuality, qualityList, targetQualityList);
    }

    /**
     * onAttach registers its active-quality handler under this key; the handler casts the event to
     * QualityChangedEvent and stores its quality through setActiveQuality.
     */
    @Override
    public EventType<ActiveQualityChangedEvent> getActiveQualityChangedEventType() {
        return AudioTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT;
    }

    /**
     * Key for the handler that passes the event's quality list to updateTargetQualities, replacing
     * targetQualities wholesale.
     */
    @Override
    public EventType<AbstractTargetQualityChangedEvent<AudioQuality>> getTargetQualityChangedEventType() {
        return AudioTrackEventTypes.TARGETQUALITYCHANGEDEVENT;
    }

    /**
     * toString prefixes its output with this object's simple class name.
     */
    @Override
    public AbstractTrack getEventSource() {
        return this;
    }
}
