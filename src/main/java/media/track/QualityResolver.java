package media.track;

import android.text.TextUtils;

import app.js.events.PlayerEventDispatcher;
import app.json2.SafeJsonObject;
import app.media.quality.BaseQualityImpl;
import app.media.quality.list.QualityListImpl;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import player.tracks.AbstractTrack;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.QualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;
import com.valsafen.android.internal.event.EventProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * General class for VideoTrack and AudioTrack.
 * @param <Q> Type of the quality.
 */
public abstract class QualityResolver<Q extends Quality> extends AbstractTrack<AbstractTrack> implements MediaTrack<Q> {

    private boolean enabled;
    private Q activeQuality;
    private QualityListImpl<Q> qualities;
    private QualityList<Q> targetQualities;

    public QualityResolver(
            final JavaScriptBridge bridge,
            final String id,
            final PlayerEventDispatcher playerEventDispatcher,
            final boolean enabled,
            final String label,
            final String language,
            final int uid,
            final String kind,
            final String activeQualityId,
            final Q activeQuality,
            final QualityListImpl<Q> qualities,
            final QualityListImpl<Q> targetQualities) {
        super(bridge, id, playerEventDispatcher, label, language, uid, kind, activeQualityId);

        this.activeQuality = null;
        this.enabled = enabled;
        this.activeQuality = activeQuality;
        this.qualities = qualities;
        this.targetQualities = targetQualities;
        this.enabled = enabled;

    }

    // --------------------------------------------------------------------------------------------
    // --- Quality.
    // --------------------------------------------------------------------------------------------

    /**
     * Returns the quality item from the qualities list that has the same uid that is given.
     * @param uid The uid of the wanted quality.
     * @return The quality with the given uid or null if not found.
     */
    public Q findQualityByUid(final int uid) {
        // Linear scan in list order: if two qualities share a uid, the first one wins. An empty
        // list gives null.
        for (Q quality : qualities) {
            if (quality.getUid() == uid) {
                return quality;
            }
        }
        return null;
    }

    /**
     * Update currently active quality.
     * @param quality The updated quality.
     */
    public void setActiveQuality(Q quality) {
        this.activeQuality = quality;
    }

    /**
     * Update the target qualities of the given track.
     * @param track The track to update.
     * @param qualities The updated target qualities.
     */
    public static <Q extends Quality> void updateTargetQualities(final QualityResolver<Q> track, final QualityList<Q> qualities) {
        // Swaps in the given list reference without copying it, so later changes to that list show
        // through getTargetQualities.
        track.targetQualities = qualities;
    }

    /**
     * Update whether the track is enabled.
     * @param enabled The updated enabled state.
     */
    public void updateEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Q getActiveQuality() {
        return activeQuality;
    }

    @Override
    public QualityList<Q> getQualities() {
        return qualities;
    }

    /**
     * The target qualities of this track.
     */
    @Override
    public QualityList<Q> getTargetQualities() {
        return targetQualities;
    }

    /**
     * Alternative getter for targetQuality that only fetches one quality instead of all target qualities.
     * @return The first target quality, or null if there are no target qualities.
     */
    @Override
    public Q getTargetQuality() {
        // When several targets are set, only the first entry is returned.
        if (targetQualities.length() == 0) {
            return null;
        }
        return targetQualities.getItem(0);
    }

    /**
     * Whether the track is enabled.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }
    // --------------------------------------------------------------------------------------------
    // --- Job: Reset.
    // --------------------------------------------------------------------------------------------
    @Override
    public void reset() {
        // Removes the handlers added in onAttach. Cached fields such as activeQuality and enabled
        // keep their last values.
        playerEventDispatcher.removeDispatcher(this);
    }

    // --------------------------------------------------------------------------------------------
    // --- Job: UserTargeting (Setter).
    // --------------------------------------------------------------------------------------------

    /**
     * Sets whether the track is enabled.
     * @param enabled If the track is enabled
     */
    @Override
    public void setEnabled(final boolean enabled) {
        // Only sends the change to the JavaScript side. isEnabled keeps the old value until the
        // track list reports the change and calls updateEnabled.
        String script = "-fill JS track here-.enabled = " + enabled;
        evaluateScript(script);
    }

    @Override
    @Deprecated
    public void setTargetQualities(List<Q> qualities) throws IllegalArgumentException {
        // A null list passes through to clear the target. Any other list is wrapped before it is
        // checked against the available qualities.
        setTargetQualities(qualities != null ? new QualityListImpl<>(qualities) : null);
    }

    /**
     * Sets the target quality object to be fetched. If the quality is not available, then an error will be thrown.
     *
     * @param targetQuality the target quality.
     */
    @Override
    public void setTargetQuality(Q targetQuality) throws IllegalArgumentException {
        // The cast picks the QualityList overload, since a bare null would be ambiguous between
        // the two setTargetQualities overloads.
        if (targetQuality == null) {
            setTargetQualities((QualityList<Q>) null);
        } else {
            setTargetQualities(new QualityListImpl<>(Collections.singletonList(targetQuality)));
        }
    }

    @Override
    public void setTargetQualities(QualityList<Q> qualities) throws IllegalArgumentException {

        // Null clears the target on the JavaScript side by setting it to undefined.
        if (qualities == null) {

            String script = "-fill JS track here-.targetQuality = undefined";
            evaluateScript(script);

        } else {

            List<String> qualityIds = new ArrayList<>();

            // The cast requires a QualityListImpl; any other QualityList implementation makes this
            // line throw ClassCastException.
            for (Q quality : (QualityListImpl<Q>) qualities) {
                // look up the matching quality in this track's own list
                BaseQualityImpl qualityFromMediaTrackList = this.qualities.find(quality);

                // Ids come from this track's own list entries, not from the passed objects. A
                // single unmatched quality throws before any script runs, so no partial target is
                // applied.
                if (qualityFromMediaTrackList != null) {
                    qualityIds.add(qualityFromMediaTrackList.getId());
                    continue;
                }

                throw new IllegalArgumentException("Given quality object is not in the list of available qualities");

            }

            // Quotes and comma-joins the ids; for example, ids a and b produce the array
            // ["a","b"].
            String script = "valsafenSdkUtils.setTargetQuality(-fill JS track here-,[" + "\"" + TextUtils.join("\",\"",
                    qualityIds) + "\"" + "])";
            evaluateScript(script);
        }

    }
    // --------------------------------------------------------------------------------------------
    // --- Event listeners.
    // --------------------------------------------------------------------------------------------
    @Override
    public void onAttach() {
        // Handlers are keyed to this track. Subclasses supply the event types, so the same
        // handlers serve both audio and video.
        playerEventDispatcher.addHandler(this, getActiveQualityChangedEventType(), new EventProcessor() {
            @Override
            public void handle(Event baseEvent, SafeJsonObject data) {
                QualityChangedEvent event = (QualityChangedEvent) baseEvent;
                // Unchecked cast: the event's quality is assumed to be of this track's quality
                // type Q.
                setActiveQuality((Q) event.getQuality());
            }}, playerEventDispatcher.eventProcessorsMap);

        playerEventDispatcher.addHandler(this, getTargetQualityChangedEventType(), new EventProcessor() {
            @Override
            public void handle(Event baseEvent, SafeJsonObject data) {
                AbstractTargetQualityChangedEvent event = (AbstractTargetQualityChangedEvent) baseEvent;
                // Replaces the target list with the one carried by the event.
                updateTargetQualities(QualityResolver.this, event.getQualities());
            }}, playerEventDispatcher.eventProcessorsMap);
    }

    @Override
    public String toString() {
        // Uses the event source's class name, so subclasses report as themselves.
        return getEventSource().getClass().getSimpleName() + "{" +
            "enabled=" + enabled +
            ", activeQuality=" + activeQuality +
            ", qualities=" + qualities +
            ", targetQuality=" + targetQualities +
            "}" + super.toString();
    }

    /**
     * Subclasses return the active-quality event type that onAttach listens for.
     */
    public abstract EventType<? extends QualityChangedEvent<Q, ?>> getActiveQualityChangedEventType();
    public abstract EventType<AbstractTargetQualityChangedEvent<Q>> getTargetQualityChangedEventType();
}
