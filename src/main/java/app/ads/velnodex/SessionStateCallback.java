/*
 * Receives the state of a session request, reports it to the preprocessor's session-init callback,
 * then completes the source request without a new description.
 */
package app.ads.velnodex;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.internal.ads.velnodex.session.VelnoDexSessionCallback;
import com.velnodex.android.hls.analytic.Session;

/**
 * Reports the resulting session state and hands on no source description.
 */
public class SessionStateCallback implements RequestCallback {

  public final VelnoDexSourcePreProcessor preProcessor;
  public final RequestCallback callback;

  public SessionStateCallback(
      VelnoDexSourcePreProcessor preProcessor,
      RequestCallback callback
  ) {
    this.preProcessor = preProcessor;
    this.callback = callback;
  }

  @Override
  public void handleResult(Object result) {
    // The result must be a Session.State; any other type throws ClassCastException before anything
    // is reported.
    Session.State sessionState = (Session.State)result;

    VelnoDexSessionCallback initCallback =
        VelnoDexSourcePreProcessor.getSessionInitCallback(preProcessor);

    initCallback.onSessionInitDone(sessionState);

    // The init callback built in VelnoDexSourcePreProcessor.handleNewSource treats null as "pass
    // on the unchanged source description".
    callback.handleResult(null);
  }
}
