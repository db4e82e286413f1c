package ads.moat;

import android.util.Pair;
import android.view.View;

import app.ads.AdsImpl;
import player.PlayerGlobalImpl;
import player.listeners.PlayerImpl;
import app.js.events.PlayerEventDispatcher;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdBeginEvent;
import com.valsafen.android.api.event.ads.AdEndEvent;
import com.valsafen.android.api.event.ads.AdsEventTypes;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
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

public class AdsMoatTracker implements AsyncSourceChangePreProcessor {
    private static final String GDFP_STRING = "GDFP";
    private static final Integer TIME_UNAVAILABLE = Integer.MIN_VALUE;
    private static final int MAX_AD_DURATION = 20;

    // Reference to moat SDK
    private MoatInterface moatHelper = null;
    private View adHolderView;
    private boolean isRunning;
    private MoatOptions globalMoatOptions;
    private boolean isTracking;
    private boolean isTimeAndDurationWorkaroundApplied;

    private EventProcessor<AdBeginEvent> eventProcessorAdBegin;
    private EventProcessor commonEventProcessor;
    private EventProcessor<VolumeChangeEvent> volumeChangeEventProcessor;
    private EventProcessor<AdEndEvent> eventProcessorAdEnd;

    private HashMap<InternalEventDispatcher, List<Pair<EventType, EventProcessor>>> eventProcessors;

    private PlayerImpl player;
    private PlayerGlobalImpl valsaFenGlobal;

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

    public static EventProcessor getEventProcessorAdBegin(AdsMoatTracker tracker) {
        return tracker.eventProcessorAdBegin;
    }


    public final void addEventProcessor(InternalEventDispatcher dispatcher, EventType eventType, EventProcessor eventProcessor) {
        PlayerEventDispatcher eventDispatcher = player.getPlayerEventDispatcher();
        eventDispatcher.addHandler(dispatcher, eventType, eventProcessor, eventDispatcher.eventProcessorsMap);
        if (!eventProcessors.containsKey(dispatcher)) {
            eventProcessors.put(dispatcher, new ArrayList<Pair<EventType, EventProcessor>>());
        }
        eventProcessors.get(dispatcher).add(new Pair<EventType, EventProcessor>(eventType, eventProcessor));
    }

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
        if (!isRunning) {
            return;
        }

        removeAllEventProcessors();

        if (moatHelper != null) {
            if (isTracking) {
                moatHelper.stopTracking();
            }
        }
        isTracking = false;
        moatHelper = null;
        isRunning = false;
    }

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
            MoatOptions effectiveMoatOptions = this.globalMoatOptions != null
                    ? this.globalMoatOptions
                    : sourceDescription.getAnalytics()
                    .stream()
                    .filter(a -> a.getIntegration() == AnalyticsIntegration.MOAT)
                    .findFirst().map(a -> (MoatOptions) a)
                    .orElse(null);
            if (effectiveMoatOptions != null) {
                if (isRunning) {
                    stop();
                }
                synchronized (this) {
                    if (!isRunning) {
                        moatHelper = new MoatSdkBridge(effectiveMoatOptions.getNamespace());
                        isRunning = moatHelper.start(effectiveMoatOptions, valsaFenGlobal.getApplication());

                        AdsImpl ads = (AdsImpl)player.getAds();
                        addEventProcessor(ads, AdsEventTypes.AD_BREAK_BEGIN, new AdBreakBeginHandler(this, ads));
                        addEventProcessor(ads, AdsEventTypes.AD_BREAK_END, new AdBreakEndHandler(this));
                    }
                }
            } else {
                stop();
            }
        } else {
            stop();
        }
        requestCallback.handleResult(sourceDescription);
    }
}
