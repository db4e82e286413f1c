/*
 * Fronts the page's player.cast.chromecast object. Commands go out as fixed JS strings through the
 * bridge with their results dropped, and state comes back as error and state change events that
 * two processors copy into fields for the synchronous getters. The receiver name comes instead
 * from the current session of the native ChromecastClient. The constructor registers the
 * processors and builds the client, and release() removes the processors at once and posts the
 * client's disposal to the main thread; after that the getters keep answering with the last cached
 * values.
 */
package app.cast.chromecast;

import android.content.Context;

import app.cast.session.CastSessionBridge;
import app.cast.session.ChromecastClient;
import app.cast.session.ClientDisposeTask;

import app.js.events.PlayerEventDispatcherImpl;

import com.velsarix.sdk.internal.util.JavaScriptBridge;

import app.event.EventJsonHelper;
import app.json2.SafeJsonObject;

import app.threading.MainThreadPoster;

import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.cast.chromecast.CastError;
import com.valsafen.android.api.cast.chromecast.Chromecast;
import com.valsafen.android.api.cast.chromecast.PlayerCastState;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.chromecast.CastErrorEvent;
import com.valsafen.android.api.event.chromecast.CastStateChangeEvent;
import com.valsafen.android.api.event.chromecast.ChromecastEvent;
import com.valsafen.android.api.event.chromecast.ChromecastEventTypes;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;

/**
 * Chromecast API backed by the JavaScript player. Commands are evaluated as JS strings, and error
 * and state events are cached for the getters.
 */
public class ChromecastImpl
    implements Chromecast, InternalEventDispatcher<ChromecastEvent> {

  /**
   * Complete JS statements, evaluated as they are by join, leave, start and stop.
   */
  public static final String CHROMECAST_JOIN = "player.cast.chromecast.join()";
  public static final String CHROMECAST_LEAVE = "player.cast.chromecast.leave()";
  /**
   * Used as a prefix. setSource appends either the source JSON or undefined.
   */
  public static final String CHROMECAST_SET_SOURCE = "player.cast.chromecast.source = ";
  public static final String CHROMECAST_START = "player.cast.chromecast.start()";
  public static final String CHROMECAST_STOP = "player.cast.chromecast.stop()";
  private static final String CHROMECAST_JS_OBJECT = "player.cast.chromecast";
  private final JavaScriptBridge javaScript;
  /**
   * Routes page events to the two processors and to listeners; it is kept as the concrete type so
   * that its maps and removeProcessor can be reached.
   */
  private final PlayerEventDispatcherImpl playerEventDispatcher;
  /**
   * Null until the first error event, and kept through later state changes, because only the error
   * processor writes it.
   */
  private CastError lastError;
  /**
   * Stays UNAVAILABLE until the first state change event arrives.
   */
  private PlayerCastState lastPlayerCastState = PlayerCastState.UNAVAILABLE;
  /**
   * Tells release() whether the processors are still registered, so a second release skips
   * removing them again.
   */
  private boolean areProcessorsAttached = false;
  /**
   * Built once in the constructor and handed this object; release() schedules its disposal.
   */
  private final ChromecastClient clientBridge;
  public static final String CHROMECAST_TAG = "Chromecast";
  /**
   * The processors are kept as fields so release() can remove the same instances it added.
   */
  private final EventProcessor<CastErrorEvent> errorProcessor = new EventProcessor<CastErrorEvent>() {
    @Override
    public void handle(CastErrorEvent event, SafeJsonObject json) {
      // keep the last error for getError()
      lastError = event.getError();
    }
  };

  /**
   * Writes the state that getState and isCasting read; only events change it, so a command such as
   * start() leaves it as it is until the page reports.
   */
  private final EventProcessor<CastStateChangeEvent> stateChangeProcessor = new EventProcessor<CastStateChangeEvent>() {
    @Override
    public void handle(CastStateChangeEvent event, SafeJsonObject json) {
      // keep the last state for getState() and isCasting()
      lastPlayerCastState = event.getState();
    }
  };

  public ChromecastImpl(
      JavaScriptBridge javaScriptBridge,
      PlayerEventDispatcherImpl playerEventDispatcher,
      Context context,
      CastStrategy castStrategy
  ) {
    this.javaScript = javaScriptBridge;
    this.playerEventDispatcher = playerEventDispatcher;

    // Created before the processors are registered, but it already receives this object with its
    // processor fields initialised, because field initialisers run before the constructor body.
    this.clientBridge = new ChromecastClient(this, context, javaScriptBridge, castStrategy);

    // The flag keeps the two processors from being registered twice and lets release() detach them
    // only once.
    if (!areProcessorsAttached) {
      // Both processors go in the processor map rather than the listener map, and release()
      // removes them with removeProcessor.
      playerEventDispatcher.addHandler(
          this,
          ChromecastEventTypes.ERROR,
          errorProcessor,
          playerEventDispatcher.eventProcessorsMap
      );
      playerEventDispatcher.addHandler(
          this,
          ChromecastEventTypes.STATECHANGE,
          stateChangeProcessor,
          playerEventDispatcher.eventProcessorsMap
      );
      areProcessorsAttached = true;
    }
  }

  @Override
  public <T extends ChromecastEvent> void addEventListener(
      final EventType<T> type,
      final EventListener<? super T> listener
  ) {
    // Listeners go in the listener map, separate from the two processors registered in the
    // constructor.
    playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
  }

  public void release() {
    // Client disposal is posted to the main thread, while the processors are detached immediately
    // on the calling thread.
    MainThreadPoster.runOnMainThread(new ClientDisposeTask(this.clientBridge));

    // Checked so that a repeated release does not remove the processors twice.
    if (areProcessorsAttached) {
      playerEventDispatcher.removeProcessor(
          this,
          ChromecastEventTypes.ERROR,
          errorProcessor
      );
      playerEventDispatcher.removeProcessor(
          this,
          ChromecastEventTypes.STATECHANGE,
          stateChangeProcessor
      );
      areProcessorsAttached = false;
    }
  }

  /**
   * Only forwards to ChromecastClient, pausing it here and resuming it in stopSession.
   */
  public void startSession() {
    this.clientBridge.pause();
  }

  public void stopSession() {
    this.clientBridge.resume();
  }

  @Override
  public CastError getError() {
    return lastError;
  }

  @Override
  public PlayerEventDispatcherImpl getPlayerEventDispatcher() {
    return playerEventDispatcher;
  }

  @Override
  public String getReceiverName() {
    // Returns null while there is no current cast session.
    CastSessionBridge castSession = this.clientBridge.getCurrentSession();
    return castSession != null ? castSession.getReceiverName() : null;
  }

  @Override
  public String getJsRef() {
    // The JS path of this object, the same prefix that every command string starts with.
    return CHROMECAST_JS_OBJECT;
  }

  @Override
  public PlayerCastState getState() {
    return lastPlayerCastState;
  }

  @Override
  public boolean isCasting() {
    // Only CONNECTED counts as casting.
    return lastPlayerCastState == PlayerCastState.CONNECTED;
  }

  @Override
  public void join() {
    // Commands are fire-and-forget: NOOP_HANDLER discards any JS result.
    javaScript.evaluateJs(CHROMECAST_JOIN, JavaScriptBridge.NOOP_HANDLER);
  }

  @Override
  public void leave() {
    // Like join, the result is dropped, so a failing leave shows up only as a later error event,
    // if the page sends one.
    javaScript.evaluateJs(CHROMECAST_LEAVE, JavaScriptBridge.NOOP_HANDLER);
  }

  @Override
  public <T extends ChromecastEvent> void removeEventListener(
      final EventType<T> type,
      final EventListener<? super T> listener
  ) {
    // The two processors are never passed here; only release() removes them.
    playerEventDispatcher.removeListener(this, type, listener);
  }

  @Override
  public void setSource(SourceDescription source) {
    // A null source becomes the JS literal, giving "player.cast.chromecast.source = undefined".
    String json = source == null ? "undefined" : EventJsonHelper.toJson(source);
    // With a source, the statement becomes player.cast.chromecast.source = followed by the
    // source's JSON, which assigns that object on the page.
    javaScript.evaluateJs(CHROMECAST_SET_SOURCE + json, JavaScriptBridge.NOOP_HANDLER);
  }

  @Override
  public void start() {
    // Like the other commands, this does not update the cached state; isCasting() becomes true
    // only once a CONNECTED state event arrives.
    javaScript.evaluateJs(CHROMECAST_START, JavaScriptBridge.NOOP_HANDLER);
  }

  @Override
  public void stop() {
    // Fire-and-forget like start(); the cached state stays as it is until the page sends its next
    // state change event.
    javaScript.evaluateJs(CHROMECAST_STOP, JavaScriptBridge.NOOP_HANDLER);
  }
}
