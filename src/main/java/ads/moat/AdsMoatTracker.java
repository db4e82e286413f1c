/*
 * Feeds the viewability SDK from the player. On each new source it picks Moat options, replaces
 * the SDK bridge with a fresh one and hooks break begin and end handlers onto the ads object. A
 * break begin adds the ad-begin processor. Each ad begin starts SDK tracking and adds ad-end,
 * quartile and player processors; each ad end stops tracking, removes them and re-adds ad-begin.
 * Every registration goes through addEventProcessor, which also records it in eventProcessors so
 * stop() can undo all of them. The handler classes reach the shared processor fields through the
 * static helpers.
 */
package ads.moat;

import android.util.Pair;
import android.view.View;

import app.ads.AdsImpl;
import player.PlayerGlobalImpl;
import player.listeners.PlayerImpl;
import app.js.events.PlayerEventDispatcher;

import ads.moat.event.AdEvent;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.GoogleImaAd;
import com.valsafen.android.api.ads.LinearAd;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdBeginEvent;
import com.valsafen.android.api.event.ads.AdEndEvent;
import com.valsafen.android.api.event.ads.AdsEventTypes;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.source.analytics.AnalyticsIntegration;
import com.valsafen.android.api.source.analytics.MoatOptions;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;
import com.valsafen.android.internal.source.moat.MoatInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs as a source-change pre-processor: handleNewSource gets each new source together with a
 * callback that it must always answer.
 */
public class AdsMoatTracker implements AsyncSourceChangePreProcessor {
    private static final String GDFP_STRING = "GDFP";
    /**
     * Passed as the time or duration when none is known: for quartile, pause, play, end and error
     * events, for the ad's completion and for non-linear ads.
     */
    private static final Integer TIME_UNAVAILABLE = Integer.MIN_VALUE;
    private static final int MAX_AD_DURATION = 20;

    // Reference to moat SDK
    private MoatInterface moatHelper = null;
    private View adHolderView;
    private boolean isRunning;
    /**
     * Set from the constructor's analytics; when present it wins over any source's own Moat
     * settings.
     */
    private MoatOptions globalMoatOptions;
    /**
     * True only while the SDK has accepted an ad; stop() calls stopTracking on the bridge just in
     * that case.
     */
    private boolean isTracking;
    private boolean isTimeAndDurationWorkaroundApplied;

    private EventProcessor<AdBeginEvent> eventProcessorAdBegin;
    private EventProcessor commonEventProcessor;
    private EventProcessor<VolumeChangeEvent> volumeChangeEventProcessor;
    private EventProcessor<AdEndEvent> eventProcessorAdEnd;

    /**
     * Every registration made through addEventProcessor, keyed by the dispatcher it listens on
     * (the ads object or the player), so that removeAllEventProcessors can undo each one.
     */
    private HashMap<InternalEventDispatcher, List<Pair<EventType, EventProcessor>>> eventProcessors;

    private PlayerImpl player;
    private PlayerGlobalImpl valsaFenGlobal;

    /** The viewability SDK's names of the ad and player events it is told of. */
    private static final Map<EventType, String> MOAT_EVENT_TYPES = new HashMap<>();
    static {
        MOAT_EVENT_TYPES.put(AdsEventTypes.AD_FIRST_QUARTILE, "AdVideoFirstQuartile");
        MOAT_EVENT_TYPES.put(AdsEventTypes.AD_MIDPOINT, "AdVideoMidpoint");
        MOAT_EVENT_TYPES.put(AdsEventTypes.AD_THIRD_QUARTILE, "AdVideoThirdQuartile");
        MOAT_EVENT_TYPES.put(PlayerEventTypes.PAUSE, "AdPaused");
        MOAT_EVENT_TYPES.put(PlayerEventTypes.PLAY, "AdPlaying");
        MOAT_EVENT_TYPES.put(PlayerEventTypes.ENDED, "AdStopped");
        MOAT_EVENT_TYPES.put(PlayerEventTypes.ERROR, "AdStopped");
    }

    /**
     * The player's tracker. Moat settings among the view's analytics apply to every source, else a
     * source's own; the ads play over adHolderView, which the SDK watches. From an ad's begin to
     * its end, the ad's quartiles and the player's pause, play, volume, end and error reach the SDK.
     */
    public AdsMoatTracker(PlayerImpl player, PlayerGlobalImpl valsaFenGlobal, View adHolderView, List<AnalyticsDescription> analytics) {
        this.player = player;
        this.valsaFenGlobal = valsaFenGlobal;
        this.adHolderView = adHolderView;
        this.eventProcessors = new HashMap<>();
        for (AnalyticsDescription description : analytics) {
            // If several entries are Moat, the last one wins.
            if (description.getIntegration() == AnalyticsIntegration.MOAT) {
                globalMoatOptions = (MoatOptions) description;
            }
        }
        // Translates the event type through MOAT_EVENT_TYPES and calls moatHelper as the field
        // stands when the event arrives, so a bridge replaced by a new source is picked up.
        commonEventProcessor = (event, json) -> moatHelper.dispatchEvent(new AdEvent(MOAT_EVENT_TYPES.get(event.getType())), TIME_UNAVAILABLE);
        volumeChangeEventProcessor = (event, json) -> moatHelper.setPlayerVolume(event.getVolume());
        eventProcessorAdBegin = (event, json) -> {
            Ad ad = event.getAd();
            Map<String, String> adIds = new HashMap<>();
            adIds.put("adId", ad.getId());
            if (ad instanceof GoogleImaAd) {
                // IMA ads that name no ad system come from the publisher's own ad server
                String adSystem = ((GoogleImaAd) ad).getAdSystem();
                adIds.put("adSystem", adSystem != null ? adSystem : GDFP_STRING);
                adIds.put("creativeId", ((GoogleImaAd) ad).getCreativeId());
            }
            // Linear ads report getDuration() scaled by 1000, so 15 becomes 15000; other ads pass
            // TIME_UNAVAILABLE.
            int duration = ad instanceof LinearAd ? ((LinearAd) ad).getDuration() * 1000 : TIME_UNAVAILABLE;
            // Remembered so stop() knows whether the bridge still has an ad to stop.
            isTracking = moatHelper.trackVideoAd(adIds, duration, this.adHolderView);
            AdsImpl ads = (AdsImpl) this.player.getAds();
            // The ad's own processors are added only now, so quartiles and player events outside
            // an ad never reach the SDK. eventProcessorAdEnd is read from the field when this
            // runs, after the constructor has assigned it below.
            addEventProcessor(ads, AdsEventTypes.AD_END, eventProcessorAdEnd);
            addEventProcessor(ads, AdsEventTypes.AD_FIRST_QUARTILE, commonEventProcessor);
            addEventProcessor(ads, AdsEventTypes.AD_MIDPOINT, commonEventProcessor);
            addEventProcessor(ads, AdsEventTypes.AD_THIRD_QUARTILE, commonEventProcessor);
            addEventProcessor(this.player, PlayerEventTypes.PAUSE, commonEventProcessor);
            addEventProcessor(this.player, PlayerEventTypes.PLAY, commonEventProcessor);
            addEventProcessor(this.player, PlayerEventTypes.VOLUMECHANGE, volumeChangeEventProcessor);
            addEventProcessor(this.player, PlayerEventTypes.ENDED, commonEventProcessor);
            addEventProcessor(this.player, PlayerEventTypes.ERROR, commonEventProcessor);
            // The start is reported at time 0, after every processor is in place.
            moatHelper.dispatchEvent(new AdEvent("AdVideoStart"), 0);
        };
        // Ends one ad: reports completion, stops SDK tracking and clears isTracking before the
        // processors change.
        eventProcessorAdEnd = (event, json) -> {
            moatHelper.dispatchEvent(new AdEvent("AdVideoComplete"), TIME_UNAVAILABLE);
            moatHelper.stopTracking();
            isTracking = false;
            // the ad's processors go; the next ad of the break is tracked anew
            registerEventProcessors(this);
            // registerEventProcessors also took off AD_BEGIN, so it must be added back here, or
            // later ads in the same break would not be tracked.
            addEventProcessor((AdsImpl) this.player.getAds(), AdsEventTypes.AD_BEGIN, eventProcessorAdBegin);
        };
    }

    /**
     * Takes ten ad and player processors off their dispatchers and out of eventProcessors. The
     * break begin and end handlers are not listed, so they stay. For a dispatcher with no recorded
     * pairs, each removal does nothing.
     */
    public static void registerEventProcessors(AdsMoatTracker tracker) {
        AdsImpl ads = (AdsImpl)tracker.player.getAds();

        tracker.removeEventProcessor(ads, AdsEventTypes.AD_BEGIN, tracker.eventProcessorAdBegin);
        tracker.removeEventProcessor(ads, AdsEventTypes.AD_END, tracker.eventProcessorAdEnd);
        tracker.removeEventProcessor(ads, AdsEventTypes.AD_FIRST_QUARTILE, tracker.commonEventProcessor);
        tracker.removeEventProcessor(ads, AdsEventTypes.AD_MIDPOINT, tracker.commonEventProcessor);
        tracker.removeEventProcessor(ads, AdsEventTypes.AD_THIRD_QUARTILE, tracker.commonEventProcessor);
        tracker.removeEventProcessor(tracker.player, PlayerEventTypes.PAUSE, tracker.commonEventProcessor);
        tracker.removeEventProcessor(tracker.player, PlayerEventTypes.PLAY, tracker.commonEventProcessor);
        tracker.removeEventProcessor(tracker.player, PlayerEventTypes.VOLUMECHANGE, tracker.volumeChangeEventProcessor);
        tracker.removeEventProcessor(tracker.player, PlayerEventTypes.ENDED, tracker.commonEventProcessor);
        tracker.removeEventProcessor(tracker.player, PlayerEventTypes.ERROR, tracker.commonEventProcessor);
    }

    /**
     * Lets AdBreakBeginHandler reach the private ad-begin processor.
     */
    public static EventProcessor getEventProcessorAdBegin(AdsMoatTracker tracker) {
        return tracker.eventProcessorAdBegin;
    }


    /**
     * Registers the processor on the player's PlayerEventDispatcher against the given source, then
     * records the pair under that source. Nothing checks for duplicates, so the same pair added
     * twice is recorded twice.
     */
    public final void addEventProcessor(InternalEventDispatcher dispatcher, EventType eventType, EventProcessor eventProcessor) {
        PlayerEventDispatcher eventDispatcher = player.getPlayerEventDispatcher();
        eventDispatcher.addHandler(dispatcher, eventType, eventProcessor, eventDispatcher.eventProcessorsMap);
        if (!eventProcessors.containsKey(dispatcher)) {
            eventProcessors.put(dispatcher, new ArrayList<Pair<EventType, EventProcessor>>());
        }
        eventProcessors.get(dispatcher).add(new Pair<EventType, EventProcessor>(eventType, eventProcessor));
    }

    /**
     * Does nothing for a source with no recorded pairs. Otherwise it removes the processor from
     * the dispatcher and rebuilds the list without every pair that matches both the type and the
     * processor by reference, so all duplicates go at once.
     */
    public final void removeEventProcessor(InternalEventDispatcher dispatcher, EventType eventType, EventProcessor eventProcessor) {
        if (eventProcessors.containsKey(dispatcher)) {
            ArrayList<Pair<EventType, EventProcessor>> newList = new ArrayList<>();
            PlayerEventDispatcher eventDispatcher = player.getPlayerEventDispatcher();
            eventDispatcher.removeProcessor(dispatcher, eventType, eventProcessor);
            for (Pair<EventType, EventProcessor> entry : eventProcessors.get(dispatcher)) {
                if (entry.first != eventType || entry.second != eventProcessor) {
                    newList.add(entry);
                }
            }
            eventProcessors.put(dispatcher, newList);
        }
    }

    /**
     * Stops moat bridge, and removes all previously added EventProcessors from the player.
     */
    public synchronized void stop() {
        // Returns at once when not running, so a second call does nothing.
        if (!isRunning) {
            return;
        }

        // Removes the break handlers too, since every registration was recorded.
        removeAllEventProcessors();

        if (moatHelper != null) {
            if (isTracking) {
                moatHelper.stopTracking();
            }
        }
        isTracking = false;
        // The bridge is dropped; the next source with Moat options builds a new one.
        moatHelper = null;
        isRunning = false;
    }

    /**
     * Each recorded pair is removed from the player's dispatcher before the lists and the map are
     * cleared, so no record is left behind.
     */
    public final void removeAllEventProcessors() {
        for (Map.Entry<InternalEventDispatcher, List<Pair<EventType, EventProcessor>>> entry : eventProcessors.entrySet()) {
            for (Pair<EventType, EventProcessor> entryInner: entry.getValue()) {
                PlayerEventDispatcher eventDispatcher = player.getPlayerEventDispatcher();
                eventDispatcher.removeProcessor(entry.getKey(), entryInner.first, entryInner.second);
            }
            entry.getValue().clear();
        }
        eventProcessors.clear();
    }

    /**
     * Async hook to check if source updates contain analytics information to start moat tracking.
     *
     * @param sourceDescription The current source
     * @param requestCallback   callback to continue source change.
     */
    @Override
    public void handleNewSource(SourceDescription sourceDescription, RequestCallback<SourceDescription> requestCallback) {
        if (sourceDescription != null) {
            // Options given to the constructor take precedence; otherwise the first Moat entry of
            // this source's analytics is used, or null if there is none.
            MoatOptions effectiveMoatOptions = this.globalMoatOptions != null
                    ? this.globalMoatOptions
                    : sourceDescription.getAnalytics()
                    .stream()
                    .filter(a -> a.getIntegration() == AnalyticsIntegration.MOAT)
                    .findFirst().map(a -> (MoatOptions) a)
                    .orElse(null);
            if (effectiveMoatOptions != null) {
                // A running tracker is stopped first, so its processors and SDK tracking from the
                // previous source are gone before a new bridge starts.
                if (isRunning) {
                    stop();
                }
                // The running state is checked again under the lock, which is the same lock stop()
                // takes.
                synchronized (this) {
                    if (!isRunning) {
                        // A new bridge for each source, built with the options' namespace, which
                        // decides the SDK class names.
                        moatHelper = new MoatSdkBridge(effectiveMoatOptions.getNamespace());
                        // isRunning takes the bridge's start result, and the break handlers below
                        // are added either way.
                        isRunning = moatHelper.start(effectiveMoatOptions, valsaFenGlobal.getApplication());

                        AdsImpl ads = (AdsImpl)player.getAds();
                        // Only the break handlers go on now; the ad processors are added later
                        // from them.
                        addEventProcessor(ads, AdsEventTypes.AD_BREAK_BEGIN, new AdBreakBeginHandler(this, ads));
                        addEventProcessor(ads, AdsEventTypes.AD_BREAK_END, new AdBreakEndHandler(this));
                    }
                }
            } else {
                // A source without Moat options stops any tracking left from the previous source.
                stop();
            }
        } else {
            stop();
        }
        // Always called, whichever branch ran, so the source change goes on with the source
        // unchanged.
        requestCallback.handleResult(sourceDescription);
    }
}
