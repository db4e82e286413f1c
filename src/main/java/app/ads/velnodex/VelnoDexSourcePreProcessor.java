package app.ads.velnodex;

import com.velsarix.sdk.internal.util.JavaScriptBridge;

import player.listeners.PlayerImpl;

import ssai.velnodex.session.AbstractVelnodexSession;
import ssai.velnodex.session.LiveSessionHandler;
import ssai.velnodex.session.NonLinearSessionHandler;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.ssai.SsaiDescription;
import com.valsafen.android.api.source.ssai.StreamType;
import com.valsafen.android.api.source.ssai.VelnoDexDescription;
import com.valsafen.android.internal.ads.velnodex.session.VelnoDexSessionCallback;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;
import com.velnodex.android.hls.analytic.Session;

/**
 * Starts a Velnodex session for a new source that contains a Velnodex typed source, and returns the
 * source description updated with the session's player url once the session is set up.
 */
public class VelnoDexSourcePreProcessor implements AsyncSourceChangePreProcessor {

  private AbstractVelnodexSession sessionManager;

  //for communication between the UI element and the session itself, for ad events
  private VelnoDexUiBridge uiBridge;
  private VelnoDexSessionCallback sessionInitCallback;

  //for communicating with JS
  private JavaScriptBridge javascript;

  private PlayerImpl player;

  public VelnoDexSourcePreProcessor(JavaScriptBridge javascript, PlayerImpl player, VelnoDexSessionCallback sessionInitCallback) {
    this.javascript = javascript;
    this.player = player;
    this.sessionInitCallback = sessionInitCallback;
    this.uiBridge = new VelnoDexUiBridge(javascript);
  }

  /**
   * Static accessor that lets the session callbacks in this package reach the private init
   * callback.
   */
  public static VelnoDexSessionCallback getSessionInitCallback(
      VelnoDexSourcePreProcessor preProcessor) {
    return preProcessor.sessionInitCallback;
  }

  /**
   * Does nothing when no session manager has been created yet.
   */
  public void endSession() {
    if (null != this.sessionManager) {
      this.sessionManager.release();
    }
  }

  public final TypedSource findVelnoDexSource(SourceDescription sourceDescription) {
    for (TypedSource source : sourceDescription.getSources()) {
      SsaiDescription sourceSsai = source.getSsai();
      if (sourceSsai != null && sourceSsai instanceof VelnoDexDescription) {
        return source;
      }
    }
    return null;
  }

  //this one will not always return a session.
  public Session getSession() {
    // Requires an earlier handleNewSource with a Velnodex source. Before that, sessionManager is
    // null.
    return sessionManager.session;
  }

  @Override
  public void handleNewSource(
      SourceDescription sourceDescription,
      RequestCallback<SourceDescription> callback
  ) {
    // Any previous session is released on every source change, even when the new source needs no
    // session.
    if (sessionManager != null) {
      sessionManager.release();
    }

    // A null description, or one without a typed source whose ssai is a VelnoDexDescription, is
    // passed on unchanged.
    boolean needSession = (sourceDescription != null) && findVelnoDexSource(sourceDescription) != null;
    if (!needSession) {
      callback.handleResult(sourceDescription);
      return;
    }

    // Both session callbacks end here. A non-null result is handed on, and null falls back to the
    // source as given.
    final RequestCallback initCallback = new RequestCallback() {
      @Override
      public void handleResult(Object result) {
        SourceDescription originalSource = (SourceDescription)result;
        if (originalSource != null) {
          callback.handleResult(originalSource);
        } else {
          callback.handleResult(sourceDescription);
        }
      }
    };

    final TypedSource typedSource = findVelnoDexSource(sourceDescription);
    if (typedSource != null) {
      PlayerImpl localPlayer = this.player;
      VelnoDexUiBridge bridge = this.uiBridge;
      // The cast holds because findVelnoDexSource only returns sources with a VelnoDexDescription.
      VelnoDexDescription ysDesc = (VelnoDexDescription)typedSource.getSsai();
      // we get the stream type information from the ssai
      if (ysDesc.getStreamType() == StreamType.VOD) {
        // VOD streams get a NonLinearSessionHandler, and every other stream type gets a
        // LiveSessionHandler.
        sessionManager = new NonLinearSessionHandler(localPlayer, typedSource, bridge);
      } else {
        sessionManager = new LiveSessionHandler(localPlayer, typedSource, bridge);
      }

      // The first callback receives the session and rewrites the source. The second reports
      // another session state and passes null on.
      sessionManager.requestSession(
          new VelnoDexSessionResultCallback(this, sourceDescription, typedSource, initCallback),
          new SessionStateCallback(this, initCallback)
      );
    } else {
      initCallback.handleResult(null);
    }
  }
}
