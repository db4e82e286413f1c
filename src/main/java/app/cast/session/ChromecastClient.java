/*
 * Connects the Cast framework's state, session and route events to a JavaScript client in a
 * WebView, and carries start and stop requests back the other way. The constructor registers a
 * cast-state listener, a session listener and a media-router callback, adds itself as a JavaScript
 * interface, and under the AUTO strategy adopts a session that is already connected. Each
 * cast-state change is mapped to one of the four CastState values and held in state. A change is
 * then pushed upward as notify calls, and reaching CONNECTED creates the CastSessionBridge that
 * JavaScript reads through getCurrentSession. Construction and the static release must run on the
 * main thread, and release removes the three registrations the constructor made.
 */
package app.cast.session;

import android.content.Context;
import android.webkit.JavascriptInterface;

import app.cast.chromecast.GlobalChromecastImpl;
import app.cast.chromecast.ChromecastImpl;
import app.cast.chromecast.StartSessionTask;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.threading.MainThreadPoster;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.internal.Preconditions;

import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.cast.chromecast.PlayerCastState;

import java.util.Locale;

/**
 * Bridge object used to communicate with the chromecastClient JavaScript object.
 *
 * This object acts as the WebView (JavaScript) facing part of the chromecast engine.
 */
public class ChromecastClient {

  /**
   * Name under which this object is added to the WebView as a JavaScript interface.
   */
  private static final String CHROMECAST_CLIENT_EVENT_HANDLER = "chromecastClientBridge";
  /**
   * JavaScript object that receives every upward event; each call is built by appending a method
   * call to this name.
   */
  private static final String CHROMECAST_CLIENT_UPWARD_BRIDGE = "chromecastClientUpwardBridge";

  private final ChromecastImpl chromecast;
  private final CastContext castContext;
  private final SessionManager sessionManager;
  /**
   * The three listeners are kept in fields so release can pass the same instances to the remove
   * calls.
   */
  private final SessionListener sessionManagerListener;
  private final CastStateListener castStateListener;
  private final JavaScriptBridge javaScript;
  private final CastStrategy castStrategy;
  private final MediaRouter mediaRouter;
  private final MediaRouter.Callback mediaRouterCallback;

  /**
   * Starts as AVAILABLE, so a first cast-state callback of 2 counts as no change and sends
   * nothing; the auto-reconnect path in the constructor overwrites it with CONNECTED.
   */
  private CastState state = CastState.AVAILABLE;
  /**
   * Set when the listener reaches CONNECTED or on auto-reconnect, and set to null on any other new
   * state.
   */
  private CastSessionBridge chromecastSessionBridge = null;
  /**
   * Recorded by pause and resume so that a later change away from CONNECTED also pauses the
   * JavaScript player.
   */
  private boolean isPlayerPaused = false;

  // NOTE: this must always be called from the main thread.
  public ChromecastClient(
      ChromecastImpl chromecast,
      Context context,
      JavaScriptBridge javaScript,
      CastStrategy castStrategy) {
    // The Cast context, media router and listener registrations below are all obtained and made
    // here, which needs the main thread.
    MainThreadPoster.assertMainThread();
    this.chromecast = chromecast;
    this.javaScript = javaScript;
    this.castStrategy = castStrategy;
    this.castContext = CastContext.getSharedInstance(context);
    this.mediaRouter = MediaRouter.getInstance(context);
    this.sessionManager = this.castContext.getSessionManager();
    this.castStateListener = new CastStateListener();
    this.sessionManagerListener = new SessionListener();
    this.mediaRouterCallback = new RouteCallback();

    MainThreadPoster.assertMainThread();
    this.castContext.addCastStateListener(castStateListener);
    Preconditions.checkMainThread("Must be called from the main thread.");
    this.sessionManager.addSessionManagerListener(sessionManagerListener, CastSession.class);
    // Flags of 0 register the callback without extra discovery options; it is used here only for
    // route-unselect events.
    this.mediaRouter.addCallback(
        this.castContext.getMergedSelector(),
        mediaRouterCallback,
        0);

    // The interface is added before the first notification, so JavaScript can call getState and
    // getCurrentSession on this object when it is notified.
    javaScript.addInterface(this, CHROMECAST_CLIENT_EVENT_HANDLER);
    javaScript.evaluateJs(
        CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStateChange()",
        JavaScriptBridge.NOOP_HANDLER);

    // If we attach to an existing session (auto reconnect), make sure to do the following:
    // - Set state to CONNECTED.
    // - Attach a session bridge object to make it possible to send messages to the Chromecast.
    // - Send notify events that it is connected.
    if (this.castContext.getCastState() == 4 && castStrategy == CastStrategy.AUTO) {
      // Cast state 4 is the value the listener maps to CONNECTED. Setting state here means a later
      // callback with 4 finds no change and does not build a second bridge.
      this.state = CastState.CONNECTED;
      this.chromecastSessionBridge = new CastSessionBridge(
          this.sessionManager.getCurrentCastSession(),
          this.javaScript,
          castStrategy);
      // Success is announced before the state change, the same order the listener uses when it
      // reaches CONNECTED.
      javaScript.evaluateJs(
          CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStartSucceeded()",
          JavaScriptBridge.NOOP_HANDLER);
      javaScript.evaluateJs(
          CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStateChange()",
          JavaScriptBridge.NOOP_HANDLER);
    }
  }

  public void pause() {
    // The bridge is released but stays assigned, so resume can call resume on the same object.
    this.isPlayerPaused = true;
    if (chromecastSessionBridge != null) {
      chromecastSessionBridge.release();
    }
  }

  public void resume() {
    // Clearing the flag stops a later disconnect from pausing the JavaScript player.
    this.isPlayerPaused = false;
    if (chromecastSessionBridge != null) {
      chromecastSessionBridge.resume();
    }
  }

  /** Removes the listeners registered by the constructor. */
  public static void release(ChromecastClient chromecastClient) {
    // NOTE: this must always be called from the main thread.
    MainThreadPoster.assertMainThread();
    // Each listener is removed from the same object and with the same instance that the
    // constructor registered.
    CastContext castContext = chromecastClient.castContext;
    CastStateListener castStateListener = chromecastClient.castStateListener;
    Preconditions.checkMainThread("Must be called from the main thread.");
    if (castStateListener != null) {
      castContext.removeCastStateListener(castStateListener);
    }
    Preconditions.checkMainThread("Must be called from the main thread.");
    chromecastClient.sessionManager.removeSessionManagerListener(chromecastClient.sessionManagerListener, CastSession.class);
    chromecastClient.mediaRouter.removeCallback(chromecastClient.mediaRouterCallback);
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public CastSessionBridge getCurrentSession() {
    // Returns null whenever state is not CONNECTED, or before the posted bridge creation has run.
    return chromecastSessionBridge;
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public String getState() {
    // Gives the enum constant name, such as CONNECTED, not the lowercase name from the Gson
    // annotations.
    return state.toString();
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void startSession() {
    // JavaScript interface calls arrive on a WebView thread, so the Cast work is handed to the
    // main thread.
    MainThreadPoster.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        // When already connected, the listener is fed 4 directly. That call either starts the
        // chromecast, or sends nothing if state already reads CONNECTED.
        if (castContext.getCastState() == 4) {
          // We're already connected, let the player know.
          castStateListener.onCastStateChanged(4);
        } else {
          GlobalChromecastImpl chromecastInstance = GlobalChromecastImpl.getInstance();
          // Runs only if the start task aborts, and reports 'abort' as the failure reason.
          Runnable abortCallback = new Runnable() {
            @Override
            public void run() {
              javaScript.evaluateJs(
                      CHROMECAST_CLIENT_UPWARD_BRIDGE
                      + ".notifySessionStartFailed('abort')",
                      JavaScriptBridge.NOOP_HANDLER);
            }
          };
          // The task receives the shared global instance and the abort callback.
          MainThreadPoster.runOnMainThread(new StartSessionTask(chromecastInstance, abortCallback));
        }
      }
    });
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void stopSession(final boolean killSession) {
    MainThreadPoster.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        // True also stops the receiver application; false ends only the sender's session.
        sessionManager.endCurrentSession(killSession);
      }
    });
  }

  /** Listener for Cast session events. */
  private class SessionListener implements SessionManagerListener<CastSession> {

    /**
     * Only start failures are forwarded; the other session callbacks are empty, and state changes
     * come through the cast-state listener.
     */
    @Override
    public void onSessionStarted(CastSession session, String s) {}

    @Override
    public void onSessionResuming(CastSession session, String s) {}

    @Override
    public void onSessionResumed(CastSession session, boolean wasSuspended) {}

    @Override
    public void onSessionEnded(CastSession session, int error) {}

    @Override
    public void onSessionStarting(CastSession session) {}

    @Override
    public void onSessionEnding(CastSession session) {}

    @Override
    public void onSessionResumeFailed(CastSession session, int error) {}

    @Override
    public void onSessionSuspended(CastSession session, int softReason) {}

    @Override
    public void onSessionStartFailed(CastSession session, int errorCode) {
      String message;
      // Codes are named by range: -999 to 999 use common status names, 2000 to 2099 use named cast
      // errors, and the later bands give a label with the number. For example, 2002 gives
      // CANCELED, 2050 gives 'Common cast status code 2050', and 3000 gives 'Unknown cast status
      // code 3000'.
      if (errorCode >= -999 && errorCode <= 999) {
        switch (errorCode) {
          case 0: message = "SUCCESS"; break;
          case 7: message = "NETWORK_ERROR"; break;
          case 14: message = "INTERRUPTED"; break;
          case 15: message = "TIMEOUT"; break;
          // Other codes in this range fall back to the library's own name for the code.
          default: message = CommonStatusCodes.getStatusCodeString(errorCode); break;
        }
      } else if (errorCode >= 2000 && errorCode <= 2099) {
        switch (errorCode) {
          case 2000: message = "AUTHENTICATION_FAILED"; break;
          case 2001: message = "INVALID_REQUEST"; break;
          case 2002: message = "CANCELED"; break;
          case 2003: message = "NOT_ALLOWED"; break;
          case 2004: message = "APPLICATION_NOT_FOUND"; break;
          case 2005: message = "APPLICATION_NOT_RUNNING"; break;
          case 2006: message = "MESSAGE_TOO_LARGE"; break;
          case 2007: message = "MESSAGE_SEND_BUFFER_TOO_FULL"; break;
          case 2015: message = "TCP_PROBER_FAIL_TO_VERIFY_DEVICE"; break;
          default:
            // Locale.ROOT keeps the formatted digits the same whatever the device locale.
            message = String.format(
                Locale.ROOT,
                "%s %d",
                "Common cast status code",
                errorCode);
            break;
        }
      } else if (errorCode >= 2100 && errorCode <= 2109) {
        message = String.format(
            Locale.ROOT,
            "%s %d",
            "Media control channel status code",
            errorCode);
      } else if (errorCode >= 2105 && errorCode <= 2169) {
        message = String.format(
            Locale.ROOT,
            "%s %d",
            "Cast session status code",
            errorCode);
      } else if (errorCode >= 2200 && errorCode <= 2219) {
        message = String.format(
            Locale.ROOT,
            "%s %d",
            "Cast remote display status code",
            errorCode);
      } else if (errorCode >= 2250 && errorCode <= 2289) {
        message = String.format(
            Locale.ROOT,
            "%s %d",
            "Cast socket status code",
            errorCode);
      } else if (errorCode >= 2300 && errorCode <= 2309) {
        message = String.format(
            Locale.ROOT,
            "%s %d",
            "Cast service status code",
            errorCode);
      } else if (errorCode >= 2310 && errorCode <= 2319) {
        message = String.format(
            Locale.ROOT,
            "%s %d",
            "Endpoint switch status code",
            errorCode);
      } else if (errorCode >= 2350 && errorCode <= 2359) {
        message = String.format(
            Locale.ROOT,
            "%s %d",
            "Cast multizone device status code",
            errorCode);
      } else if (errorCode >= 2400 && errorCode <= 2419) {
        message = String.format(
            Locale.ROOT,
            "%s %d",
            "Cast relay casting status code",
            errorCode);
      } else if (errorCode >= 2450 && errorCode <= 2469) {
        message = String.format(
            Locale.ROOT,
            "%s %d",
            "Cast nearby casting status code",
            errorCode);
      } else if (errorCode >= 2470 && errorCode <= 2479) {
        message = String.format(
            Locale.ROOT,
            "%s %d",
            "Cast application status code",
            errorCode);
      } else if (errorCode >= 2490 && errorCode <= 2499) {
        message = String.format(
            Locale.ROOT,
            "%s %d",
            "Cast media loading status code",
            errorCode);
      } else {
        message = String.format(
            Locale.ROOT,
            "Unknown cast status code %d",
            errorCode);
      }
      // The message becomes the single quoted argument of notifySessionStartFailed.
      javaScript.evaluateJs(
          CHROMECAST_CLIENT_UPWARD_BRIDGE
              + ".notifySessionStartFailed('" + message + "')",
          JavaScriptBridge.NOOP_HANDLER);
    }
  }


  /** Listener for CastContext events. */
  private class CastStateListener implements com.google.android.gms.cast.framework.CastStateListener {

    @Override
    public void onCastStateChanged(int newCastState) {
      // Framework states 2, 3 and 4 map to AVAILABLE, CONNECTING and CONNECTED, and any other
      // value maps to UNAVAILABLE.
      CastState newState;
      switch (newCastState) {
        case 2:
          newState = CastState.AVAILABLE;
          break;
        case 3:
          newState = CastState.CONNECTING;
          break;
        case 4:
          newState = CastState.CONNECTED;
          // While the chromecast player is neither connecting nor connected, a 4 only starts it
          // and returns, leaving state unchanged and sending no notification on this call.
          if (chromecast.getState() != PlayerCastState.CONNECTING &&
              chromecast.getState() != PlayerCastState.CONNECTED) {
            chromecast.start();
            return;
          }
          break;
        default:
          newState = CastState.UNAVAILABLE;
          break;
      }

      // Repeated callbacks with the same mapped state, for example 2 while state is AVAILABLE,
      // send nothing.
      if (newState == state) {
        return;
      }

      // State is updated before the bridge is created, so a repeated 4 in between is dropped by
      // the check above.
      state = newState;
      if (newCastState == 4) {
        // The bridge wraps whichever session is current when the posted task runs.
        MainThreadPoster.runOnMainThread(new Runnable() {
          @Override
          public void run() {
            chromecastSessionBridge =
                new CastSessionBridge(
                    sessionManager.getCurrentCastSession(),
                    javaScript,
                    castStrategy);
            javaScript.evaluateJs(
                CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStartSucceeded()",
                JavaScriptBridge.NOOP_HANDLER);
            javaScript.evaluateJs(
                CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStateChange()",
                JavaScriptBridge.NOOP_HANDLER);
          }
        });
      } else {
        // Leaving CONNECTED drops the bridge. If pause was called last, the WebView's player is
        // paused as well.
        chromecastSessionBridge = null;
        javaScript.evaluateJs(
            CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStateChange()",
            JavaScriptBridge.NOOP_HANDLER);
        if (isPlayerPaused) {
          javaScript.evaluateJs(
              "player.pause()",
              JavaScriptBridge.NOOP_HANDLER);
        }
      }
    }
  }

  private class RouteCallback extends MediaRouter.Callback {
    RouteCallback() {
      super();
    }

    @Override
    public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
      // Reason 1 ends the session with stopSession(false), reasons 0, 2 and 3 use
      // stopSession(true), and any other reason is ignored.
      switch (reason) {
        case 1:
          // Only this reason keeps the receiver session alive.
          stopSession(false);
          break;
        case 0:
        case 2:
        case 3:
          stopSession(true);
          break;
        default:
          break;
      }
    }
  }
}
