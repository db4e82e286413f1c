/*
 * Mirrors a JavaScript player object named "player" inside a web view. Commands are sent as script
 * strings through the JavaScript bridge, and state is kept in cached fields that the event
 * processors registered in the constructor update when the JS side fires events. Getters answer
 * from that cache at once, while the request methods evaluate script and hand the parsed result to
 * a callback later. A new source goes through a stack of pre-processors before SetSourceCallback
 * passes it to the JS player and caches it.
 */
package player.listeners;

import android.util.Log;
import android.webkit.ValueCallback;

import com.velsarix.sdk.internal.util.JavaScriptBridge;
import com.velsarix.sdk.internal.util.ResultCallback;
import app.webinterceptor.InterceptorChain;
import app.event.EventJsonHelper;

import agama.bridge.AgamaBridgeHolder;
import ads.moat.AdsMoatTracker;
import app.abr.JsAbr;
import app.ads.AdsImpl;
import app.js.events.PlayerEventDispatcher;
import app.json2.SafeJsonArray;
import app.valsafen.view.DestroyedException;
import app.valsatec.ads.ValsaTecImpl;
import tellezo.IntegrationDownwardBridge;
import tellezo.init.IntegrationInitProvider;
import media.track.list.AudioTrackList;
import media.track.list.QualityTrackList;
import media.track.list.VideoTrackList;
import metrics.MetricsCollector;
import player.PlayerGlobalImpl;
import texttrack.list.PlayerDispatcherHolder;
import vr.VRImpl;
import velnodex.VelnodexImpl;

import com.valsafen.android.api.ValsaFenConfig;
import com.valsafen.android.api.abr.Abr;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.hesp.HespApi;
import com.valsafen.android.api.metrics.Metrics;
import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.api.player.PreloadType;
import com.valsafen.android.api.player.ReadyState;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.player.track.mediatrack.MediaTrackList;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.api.player.track.texttrack.TextTrackList;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.timerange.TimeRanges;
import com.valsafen.android.api.valsatec.ValsaTec;
import com.valsafen.android.api.vr.VR;
import com.valsafen.android.api.velnodex.Velnodex;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.integrations.Integration;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;
import com.valsafen.android.internal.webview.CustomWebView;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Stack;

public class PlayerImpl implements Player, InternalEventDispatcher<PlayerEvent>, PlayerStateTracker {
  /**
   * Name of the JS global that every script here is built on, as in "player.pause()". getJsRef
   * returns it too.
   */
  public static final String JS_OBJECT_NAME = "player";
  private static final String TAG = "ValsaFen";

  /**
   * Shared with the callbacks in this package, which run their own scripts through it, as
   * SetSourceCallback does.
   */
  public final JavaScriptBridge javaScript;
  private final PlayerEventDispatcher playerEventDispatcher;

  /**
   * Cached mirror of the JS player's state, starting at the defaults of an unloaded player.
   * Getters return these fields without asking JS, so they are only as fresh as the last store or
   * update call.
   */
  private boolean autoplay = false;
  private double duration = 0;
  private SourceDescription source = null;
  private double volume =1;
  private boolean ended = false;
  private boolean paused = true;
  private boolean muted = false;
  private PreloadType preload = PreloadType.AUTO;
  /**
   * Stays null until updateError or storeError sets it.
   */
  private String error;

  private ReadyState readyState = ReadyState.HAVE_NOTHING;
  private boolean seeking = false;
  private double playbackRate = 1;
  /**
   * runSourceMutators pops these from a stack, so on each setSource they run in reverse order of
   * addition.
   */
  private List<AsyncSourceChangePreProcessor> sourceMutators = new ArrayList<>();
  /**
   * Each integration is reset on every setSource call and destroyed by release.
   */
  private List<Integration> integrations = new ArrayList<>();

  private final ValsaFenConfig playerConfig;

  private final QualityTrackList<VideoQuality> videoTracks;
  private final QualityTrackList<AudioQuality> audioTracks;
  private final PlayerDispatcherHolder textTracks;
  private final AdsImpl ads;
  private final JsAbr abr;
  private final VRImpl vr;
  private VelnodexImpl velnodex = null;
  private ValsaTecImpl valsaTec;
  private MetricsCollector metricsController;
  private AgamaBridgeHolder agamaAnalytics;
  private AdsMoatTracker moatAnalytics;
  private IntegrationDownwardBridge telleZoIntegrationBridge;
  /**
   * Set only by pause() without a callback; wasPlaying() reads it.
   */
  private boolean wasPlaying;

  public PlayerImpl(
      CustomWebView webView,
      JavaScriptBridge javaScript,
      PlayerEventDispatcher playerEventDispatcher,
      ValsaFenConfig playerConfig,
      InterceptorChain interceptorChain) {

    this.javaScript = javaScript;
    this.playerEventDispatcher = playerEventDispatcher;
    this.playerConfig = playerConfig;

    // The track lists and ads receive events through the shared dispatcher. Text tracks, ads and
    // abr also get the bridge to run script.
    this.videoTracks = new VideoTrackList(playerEventDispatcher);
    this.audioTracks = new AudioTrackList(playerEventDispatcher);
    this.textTracks = new PlayerDispatcherHolder(playerEventDispatcher, javaScript);
    this.ads = new AdsImpl(javaScript, playerEventDispatcher);
    this.abr = new JsAbr(javaScript);
    // feature is not enabled, don't load anything
    this.vr = null;

    // Sources with a server-side ad session are rewritten to the session's stream before metrics
    // sees them: the last mutator added runs first.
    this.velnodex = new VelnodexImpl(javaScript, this);

    // valsaTec is not put in the mutator chain; only metrics, velnodex and, below, moat are.
    this.valsaTec = new ValsaTecImpl(this, javaScript);
    this.metricsController = new MetricsCollector(this);
    // With moat added below, the pop order is moat, then velnodex, then metrics. Without moat it
    // is velnodex, then metrics.
    sourceMutators.add(this.metricsController);
    sourceMutators.add(this.velnodex);

    // The processors go into eventProcessorsMap, apart from the eventListenersMap that
    // addEventListener fills. Internal state updates are therefore registered separately from app
    // listeners.
    playerEventDispatcher.addHandler(this, PlayerEventTypes.SOURCECHANGE, new SourceChangeProcessor(this), playerEventDispatcher.eventProcessorsMap);
    playerEventDispatcher.addHandler(this, PlayerEventTypes.DURATIONCHANGE, new DurationChangeProcessor(this), playerEventDispatcher.eventProcessorsMap);
    playerEventDispatcher.addHandler(this, PlayerEventTypes.VOLUMECHANGE, new VolumeChangeProcessor(this), playerEventDispatcher.eventProcessorsMap);
    playerEventDispatcher.addHandler(this, PlayerEventTypes.ENDED, new EndedProcessor(this), playerEventDispatcher.eventProcessorsMap);
    playerEventDispatcher.addHandler(this, PlayerEventTypes.PAUSE, new PauseProcessor(this), playerEventDispatcher.eventProcessorsMap);
    playerEventDispatcher.addHandler(this, PlayerEventTypes.PLAY, new PlayProcessor(this), playerEventDispatcher.eventProcessorsMap);
    playerEventDispatcher.addHandler(this, PlayerEventTypes.READYSTATECHANGE, new ReadyStateProcessor(this), playerEventDispatcher.eventProcessorsMap);
    playerEventDispatcher.addHandler(this, PlayerEventTypes.SEEKING, new SeekingProcessor(this), playerEventDispatcher.eventProcessorsMap);
    playerEventDispatcher.addHandler(this, PlayerEventTypes.SEEKED, new SeekedProcessor(this), playerEventDispatcher.eventProcessorsMap);
    playerEventDispatcher.addHandler(this, PlayerEventTypes.RATECHANGE, new RateChangeProcessor(this), playerEventDispatcher.eventProcessorsMap);
    playerEventDispatcher.addHandler(this, PlayerEventTypes.ERROR, new ErrorProcessor(this), playerEventDispatcher.eventProcessorsMap);

    // Asks the JS player for its muted and volume values to seed the cache. The values arrive
    // later through MutedValueCallback and VolumeValueCallback, and until then the defaults false
    // and 1 apply.
    javaScript.evaluateJs(JS_OBJECT_NAME + ".muted", new MutedValueCallback(this));
    javaScript.evaluateJs(JS_OBJECT_NAME + ".volume", new VolumeValueCallback(this));

    // If the player global is already destroyed, content protection is skipped and
    // telleZoIntegrationBridge stays null. release() checks for that.
    try {
      // Each step here uses the view's context. A DestroyedException at any step leaves the
      // remaining fields null, and if it happens before the add below, moat is not in the mutator
      // chain.
      this.agamaAnalytics = new AgamaBridgeHolder(webView.getAsView().getContext(), javaScript);
      // Ad viewability tracking, with the view's moat settings or a source's; it runs first on a new source.
      this.moatAnalytics = new AdsMoatTracker(this, PlayerGlobalImpl.getInstance(webView.getAsView().getContext()), webView.getAsView(), playerConfig.getAnalytics());
      sourceMutators.add(this.moatAnalytics);
      IntegrationInitProvider initProvider = PlayerGlobalImpl.getInstance(webView.getAsView().getContext()).getInitProvider();
      this.telleZoIntegrationBridge = new IntegrationDownwardBridge(javaScript, initProvider);
    } catch (DestroyedException e) {
      // don't load CP
      return;
    }
  }

  //region field accessors
  public static double storeVolume(PlayerImpl player, double volume) {
    // The static store methods let the processors and callbacks in this package write private
    // fields. Each returns the value it stored.
    player.volume = volume;
    return volume;
  }
  public static ReadyState storeReadyState(PlayerImpl player, ReadyState readyState) {
    player.readyState = readyState;
    return readyState;
  }
  public static SourceDescription storeSource(PlayerImpl player, SourceDescription source) {
    player.source = source;
    return source;
  }

  public static String storeError(PlayerImpl player, String error) {
    player.error = error;
    return error;
  }

  public static boolean getAutoplayFlag(PlayerImpl player) {
    return player.autoplay;
  }

  public static boolean storeMuted(PlayerImpl player, boolean muted) {
    player.muted = muted;
    return muted;
  }

  public static double storePlaybackRate(PlayerImpl player, double playbackRate) {
    player.playbackRate = playbackRate;
    return playbackRate;
  }

  public static void clearTracks(PlayerImpl player) {
    // Empties the mirroring maps of all three track lists; SourceChangeProcessor calls this on
    // each new source.
    player.textTracks.clearMirroringMap();
    player.audioTracks.clearMirroringMap();
    player.videoTracks.clearMirroringMap();
  }

  public static boolean storeSeeking(PlayerImpl player, boolean seeking) {
    player.seeking = seeking;
    return seeking;
  }

  public static double storeDuration(PlayerImpl player, double duration) {
    player.duration = duration;
    return duration;
  }

  public static boolean storePaused(PlayerImpl player, boolean paused) {
    player.paused = paused;
    return paused;
  }

  public static boolean storeEnded(PlayerImpl player, boolean ended) {
    player.ended = ended;
    return ended;
  }
  //endregion

  //region state tracker: the event processors and value callbacks update the cached fields here
  @Override
  public void updateEnded(boolean ended) {
    // The update methods delegate to the static stores, so both paths write the same fields.
    storeEnded(this, ended);
  }

  @Override
  public void updateError(String error) {
    storeError(this, error);
  }

  @Override
  public void updateMuted(boolean muted) {
    storeMuted(this, muted);
  }

  @Override
  public void updatePaused(boolean paused) {
    storePaused(this, paused);
  }

  @Override
  public void updatePlaybackRate(double playbackRate) {
    storePlaybackRate(this, playbackRate);
  }

  @Override
  public void updateReadyState(ReadyState readyState) {
    storeReadyState(this, readyState);
  }

  @Override
  public void updateSeeking(boolean seeking) {
    storeSeeking(this, seeking);
  }

  @Override
  public void updateVolume(double volume) {
    storeVolume(this, volume);
  }
  //endregion

  @Override
  public <T extends PlayerEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
    // App listeners go into eventListenersMap, apart from the internal processors registered in
    // the constructor.
    playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
  }

  /**
   * Recursively feeds the source through the stack: each mutator gets the previous one's output,
   * and the final callback gets the last result. Example: from the list [metrics, velnodex, moat],
   * moat is popped first and metrics last. The next step runs only inside a mutator's callback, so
   * a mutator that never calls back halts the chain and the source is never set. The stack is
   * consumed as it goes, which is why each setSource builds a fresh one.
   */
  public final void runSourceMutators(SourceDescription source, Stack<AsyncSourceChangePreProcessor> remainingMutators, RequestCallback<SourceDescription> callback) {
    // An empty stack ends the chain, including when there were no mutators at all.
    if (remainingMutators.empty()) {
      callback.handleResult(source);
      return;
    }

    AsyncSourceChangePreProcessor sourceMutator = remainingMutators.pop();
    // The anonymous callback carries remainingMutators and the final callback into the next step.
    sourceMutator.handleNewSource(source, new RequestCallback() {
      public void handleResult(Object _source) {
        SourceDescription source = (SourceDescription)_source;
        runSourceMutators(source, remainingMutators, callback);
      }
    });
  }

  //region interface
  @Override
  public Abr getAbr() {
    return abr;
  }

  @Override
  public Ads getAds() {
    return ads;
  }

  @Override
  public MediaTrackList getAudioTracks() {
    return audioTracks;
  }

  @Override
  public double getDuration() {
    return duration;
  }

  @Override
  public String getError() {
    return error;
  }

  @Override
  public HespApi getHespApi() {
    // This build has no HESP support, so callers always get null along with an error log.
    Log.e(TAG, "trying to do getHespApi(), but HESP feature is not enabled in this build. Returning null.");
    return null;
  }

  @Override
  public Metrics getMetrics() {
    // Delegates to the metrics collector created in the constructor.
    return metricsController.getMetrics();
  }

  @Override
  public double getPlaybackRate() {
    return playbackRate;
  }

  @Override
  public PlayerEventDispatcher getPlayerEventDispatcher() {
    return playerEventDispatcher;
  }

  @Override
  public PreloadType getPreload() {
    return preload;
  }

  @Override
  public ReadyState getReadyState() {
    return readyState;
  }

  @Override
  public SourceDescription getSource() {
    return source;
  }

  @Override
  public String getSrc() {
    // Returns the first entry's src. When source or its sources list is null, as before any source
    // is set, the NullPointerException is caught and an empty string is returned.
    try {
      return source.getSources().get(0).getSrc();
    } catch (NullPointerException e) {
      return "";
    }
  }

  @Override
  public TextTrackList getTextTracks() {
    return textTracks;
  }

  @Override
  public VR getVR() {
    // VR is off in this build: the vr field is null, and this method logs and returns null.
    Log.e(TAG, "trying to do getVR(), but vr feature is not enabled in this build. Returning null.");
    return null;
  }

  @Override
  public ValsaTec getValsaTec() {
    return this.valsaTec;
  }

  @Override
  public MediaTrackList getVideoTracks() {
    return videoTracks;
  }

  @Override
  public double getVolume() {
    return volume;
  }

  @Override
  public Velnodex getVelnodex() {
    return velnodex;
  }

  public void release() {
    // Stops the metrics timer, detaches the integration init listener when the bridge was created,
    // and destroys each integration.
    metricsController.stopTimer();
    if (telleZoIntegrationBridge != null) telleZoIntegrationBridge.detachInitListener();
    for (Integration integration : this.integrations) {
      integration.destroy();
    }
  }

  @Override
  public boolean isAutoplay() {
    return autoplay;
  }

  @Override
  public boolean isEnded() {
    return ended;
  }

  @Override
  public boolean isMuted() {
    return muted;
  }

  @Override
  public boolean isPaused() {
    return paused;
  }

  @Override
  public boolean isSeeking() {
    return seeking;
  }
  //endregion

  public PlayerDispatcherHolder getInternalTextTracks() {
    return textTracks;
  }

  public boolean anyIntegrationResumes() {
    for(Integration integration : integrations) {
      // True if at least one integration wants playback resumed after going to the background.
      // False when the list is empty.
      if (integration.shouldResumeAfterBackground()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String getJsRef() {
    return JS_OBJECT_NAME;
  }

  /**
   * Whether the player was playing when pause() was last called, as the full screen activity does
   * when it goes to the background.
   */
  public boolean wasPlaying() {
    return wasPlaying;
  }

  @Override
  public void pause() {
    // Reads the cached paused flag before the script runs, so it reflects the last storePaused or
    // updatePaused call, not the JS state at this instant.
    wasPlaying = !paused;
    // ResultCallback gets no done callback here.
    javaScript.evaluateJs(JS_OBJECT_NAME + ".pause()", new ResultCallback(javaScript, null));
  }

  @Override
  public void play() {
    javaScript.evaluateJs(JS_OBJECT_NAME + ".play()", new ResultCallback(javaScript, null));
  }

  @Override
  public <T extends PlayerEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
    playerEventDispatcher.removeListener(this, type, listener);
  }

  @Override
  public void requestBuffered(RequestCallback<TimeRanges> callback) {
    // Buffered, played and seekable all take the same path: a JS helper turns the TimeRanges into
    // an array string, SafeJsonArray parses it, and EventJsonHelper builds the TimeRanges. With a
    // null callback the script still runs but the result is dropped.
    javaScript.evaluateJs("AndroidSdkSerializer.timeRangesToArray(" + JS_OBJECT_NAME + ".buffered)", new ValueCallback<String>() {
      @Override
      public void onReceiveValue(String stringifiedJsArray) {
        if (callback != null) {
          SafeJsonArray safeJsonArray = new SafeJsonArray(stringifiedJsArray);
          callback.handleResult(EventJsonHelper.toTimeRanges(safeJsonArray.getArray()));
        }
      }
    });
  }

  @Override
  public void requestCurrentProgramDateTime(RequestCallback<Date> callback) {
    // The JS getTime() yields epoch milliseconds as text. The text "null" means there is no
    // program date time and gives a null Date.
    javaScript.evaluateJs(JS_OBJECT_NAME + ".currentProgramDateTime.getTime()", new ValueCallback<String>() {
      @Override
      public void onReceiveValue(String value) {
        if (callback != null) {
          Date date = null;
          if (!value.equals("null")) {
            // BigDecimal accepts fractional or exponent text, and longValue drops the fraction, so
            // "1500.9" becomes a Date at 1500 ms.
            BigDecimal epochMillis = new BigDecimal(value);
            date = new Date(epochMillis.longValue());
          }
          callback.handleResult(date);
        }
      }
    });
  }

  @Override
  public void requestCurrentTime(RequestCallback<Double> callback) {
    // CurrentTimeCallback parses the reply and reports 0.0 for anything that is not a number.
    javaScript.evaluateJs(JS_OBJECT_NAME + ".currentTime", new CurrentTimeCallback(this, callback));
  }

  @Override
  public void requestMetrics(RequestCallback<Metrics> callback) {
    // Unlike the other request methods, a null callback is rejected here instead of being skipped.
    if (callback == null) {
      throw new IllegalArgumentException("The given callback cannot be null.");
    }
    metricsController.requestMetrics(callback);
  }

  @Override
  public void requestPlayed(RequestCallback<TimeRanges> callback) {
    javaScript.evaluateJs("AndroidSdkSerializer.timeRangesToArray(" + JS_OBJECT_NAME + ".played)", new ValueCallback<String>() {
      @Override
      public void onReceiveValue(String stringifiedJsArray) {
        if (callback != null) {
          SafeJsonArray safeJsonArray = new SafeJsonArray(stringifiedJsArray);
          callback.handleResult(EventJsonHelper.toTimeRanges(safeJsonArray.getArray()));
        }
      }
    });
  }

  @Override
  public void requestSeekable(RequestCallback<TimeRanges> callback) {
    javaScript.evaluateJs("AndroidSdkSerializer.timeRangesToArray(" + JS_OBJECT_NAME + ".seekable)", new ValueCallback<String>() {
      @Override
      public void onReceiveValue(String stringifiedJsArray) {
        if (callback != null) {
          SafeJsonArray safeJsonArray = new SafeJsonArray(stringifiedJsArray);
          callback.handleResult(EventJsonHelper.toTimeRanges(safeJsonArray.getArray()));
        }
      }
    });
  }

  @Override
  public void requestVideoHeight(RequestCallback<Integer> callback) {
    javaScript.evaluateJs(JS_OBJECT_NAME + ".videoHeight", new ValueCallback<String>() {
      @Override
      public void onReceiveValue(String value) {
        if (callback != null) {
          int videoHeight = 0;
          try {
            // Only plain integer text parses: "720" gives 720, while "720.5" or "null" falls back
            // to 0.
            videoHeight = Integer.parseInt(value);
          } catch (NumberFormatException ignored) {
          }
          callback.handleResult(videoHeight);
        }
      }
    });
  }

  @Override
  public void requestVideoWidth(RequestCallback<Integer> callback) {
    javaScript.evaluateJs(JS_OBJECT_NAME + ".videoWidth", new ValueCallback<String>() {
      @Override
      public void onReceiveValue(String value) {
        if (callback != null) {
          int videoWidth = 0;
          try {
            // Same fallback to 0 as in requestVideoHeight.
            videoWidth = Integer.parseInt(value);
          } catch (NumberFormatException ignored) {
          }
          callback.handleResult(videoWidth);
        }
      }
    });
  }

  @Override
  public void setAutoplay(boolean autoplay) {
    // Autoplay is cached before the script runs, so setSrc and SetSourceCallback see the new value
    // at once.
    this.autoplay = autoplay;
    javaScript.evaluateJsWithCallback(JS_OBJECT_NAME + ".autoplay = " + String.valueOf(autoplay), null);
  }


  @Override
  public void setCurrentProgramDateTime(Date currentProgramDateTime) {
    // The Date must be non-null, since getTime() is called on it. Its epoch milliseconds are
    // written into a JS Date constructor.
    javaScript.evaluateJsWithCallback(JS_OBJECT_NAME + ".currentProgramDateTime" +  " = new Date(" + currentProgramDateTime.getTime()+")", null);
  }

  @Override
  public void setCurrentTime(double currentTime) {
    // The cache has no current-time field, so nothing is stored locally. SetTimeCallback gets no
    // done callback here.
    javaScript.evaluateJs(JS_OBJECT_NAME + ".currentTime" + " = " + currentTime, new SetTimeCallback(this, null));
  }

  @Override
  public void setMuted(boolean muted) {
    // Muted is cached at once, unlike volume and playback rate, which change in the cache only
    // through the state tracker updates or stores.
    this.muted = muted;
    javaScript.evaluateJsWithCallback(JS_OBJECT_NAME + ".muted = " + String.valueOf(muted), null);
  }

  @Override
  public void setPlaybackRate(double playbackRate) {
    // getPlaybackRate changes only after updatePlaybackRate or storePlaybackRate.
    javaScript.evaluateJsWithCallback(JS_OBJECT_NAME + ".playbackRate" + " = " + playbackRate, null);
  }

  @Override
  public void setPreload(PreloadType preload) {
    // getType() is placed inside single quotes as a JS string, and the cache is updated after the
    // script is issued.
    javaScript.evaluateJsWithCallback(JS_OBJECT_NAME + ".preload" + " = '" + preload.getType() + "'", null);
    this.preload = preload;
  }

  @Override
  public void setSource(SourceDescription source) {
    // A fresh stack copies the mutator list so that each call gets its own chain. Integrations are
    // reset before the source is processed.
    Stack<AsyncSourceChangePreProcessor> remainingMutators = new Stack<>();
    remainingMutators.addAll(this.sourceMutators);
    for (Integration integration : integrations) {
      integration.reset();
    }

    // The source reaches the JS player and the cache only when SetSourceCallback runs at the end
    // of the chain, so getSource returns the old source until then.
    this.runSourceMutators(source, remainingMutators, new SetSourceCallback(this, null));
  }

  @Override
  public void setSrc(String src) {
    // quote the source as a JS string literal so that it cannot break out of the assignment
    javaScript.evaluateJsWithCallback(JS_OBJECT_NAME + ".src" + " = " + JSONObject.quote(src), null);
    // Unlike setSource, this skips the mutators and caches a source built from the bare URL right
    // away.
    this.source = new SourceDescription(src);
    if (autoplay) {
      // Autoplay is honoured by calling play() after the src assignment is issued.
      play();
    }
  }

  @Override
  public void setVolume(double volume) {
    // getVolume follows only updateVolume or storeVolume, not this call.
    javaScript.evaluateJsWithCallback(JS_OBJECT_NAME + ".volume" + " = " + volume, null);
  }

  @Override
  public void stop() {
    // Any Velnodex session is released after stop is issued.
    javaScript.evaluateJs(JS_OBJECT_NAME + ".stop()", new ResultCallback(javaScript, null));
    if (velnodex != null) {
      velnodex.release();
    }
  }

  @Override
  public void setCurrentTime(double currentTime, DoneCallback callback) {
    // Same as setCurrentTime(double), but SetTimeCallback fires the DoneCallback once the
    // assignment script returns.
    javaScript.evaluateJs(JS_OBJECT_NAME + ".currentTime" + " = " + currentTime, new SetTimeCallback(this, callback));
  }

  @Override
  public void setPlaybackRate(double playbackRate, DoneCallback callback) {
    javaScript.evaluateJsWithCallback(JS_OBJECT_NAME + ".playbackRate" + " = " + playbackRate, callback);
  }

  @Override
  public void setVolume(double volume, DoneCallback callback) {
    javaScript.evaluateJsWithCallback(JS_OBJECT_NAME + ".volume" + " = " + volume, callback);
  }

  @Override
  public void pause(DoneCallback callback) {
    // Unlike pause(), this does not record wasPlaying.
    javaScript.evaluateJs(JS_OBJECT_NAME + ".pause()", new ResultCallback(javaScript, callback));
  }

  @Override
  public void play(DoneCallback callback) {
    javaScript.evaluateJs(JS_OBJECT_NAME + ".play()", new ResultCallback(javaScript, callback));
  }

  @Override
  public void setAutoplay(boolean autoplay, DoneCallback callback) {
    // Same cache-first order as setAutoplay(boolean).
    this.autoplay = autoplay;
    javaScript.evaluateJsWithCallback(JS_OBJECT_NAME + ".autoplay = " + String.valueOf(autoplay), callback);
  }

  @Override
  public void setMuted(boolean muted, DoneCallback callback) {
    // Same cache-first order as setMuted(boolean).
    this.muted = muted;
    javaScript.evaluateJsWithCallback(JS_OBJECT_NAME + ".muted = " + String.valueOf(muted), callback);
  }

  @Override
  public void setPreload(PreloadType preload, DoneCallback callback) {
    javaScript.evaluateJsWithCallback(JS_OBJECT_NAME + ".preload" + " = '" + preload.getType() + "'", callback);
    this.preload = preload;
  }

  @Override
  public void setCurrentProgramDateTime(Date currentProgramDateTime, DoneCallback callback) {
    javaScript.evaluateJsWithCallback(JS_OBJECT_NAME + ".currentProgramDateTime" + " = new Date(" + currentProgramDateTime.getTime()+")", callback);
  }

  @Override
  public void setSrc(String src, DoneCallback callback) {
    // quote the source as a JS string literal so that it cannot break out of the assignment
    javaScript.evaluateJsWithCallback(JS_OBJECT_NAME + ".src" +  " = " + JSONObject.quote(src), callback);
    // As in setSrc(String): no mutators and an immediate cache update. The DoneCallback covers
    // only the src assignment, not the play() below.
    this.source = new SourceDescription(src);
    if (autoplay) {
      play();
    }
  }

  @Override
  public void stop(DoneCallback callback) {
    javaScript.evaluateJs(JS_OBJECT_NAME + ".stop()", new ResultCallback(javaScript, callback));
    // As in stop(), velnodex is released after the stop script is sent.
    if (velnodex != null) {
      velnodex.release();
    }
  }

  @Override
  public void setSource(SourceDescription source, DoneCallback callback) {
    // Same as setSource(SourceDescription), except the DoneCallback goes to SetSourceCallback,
    // which passes it to the JS setSource call.
    Stack<AsyncSourceChangePreProcessor> remainingMutators = new Stack<>();
    remainingMutators.addAll(this.sourceMutators);

    for (Integration integration : integrations) {
      integration.reset();
    }

    this.runSourceMutators(source, remainingMutators, new SetSourceCallback(this, callback));
  }
}
