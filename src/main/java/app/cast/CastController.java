package app.cast;

import android.content.Context;

import app.cast.chromecast.PlayerEventDispatcher;

import app.event.EventDispatcher;

import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.cast.chromecast.Chromecast;

/**
 * Cast implementation that owns one chromecast dispatcher and forwards every call to it.
 */
public class CastController implements Cast {

  private final PlayerEventDispatcher chromecast;

  public CastController(
      JavaScriptBridge javaScriptBridge,
      EventDispatcher playerEventDispatcher,
      Context context,
      CastStrategy strategy
  ) {
    this.chromecast = new PlayerEventDispatcher(
        javaScriptBridge,
        playerEventDispatcher,
        context,
        strategy
    );
  }

  public void release() {
    this.chromecast.release();
  }

  /**
   * The dispatcher's startSession pauses its client bridge, and stopSession resumes it.
   */
  public void startSession() {
    this.chromecast.startSession();
  }

  public void stopSession() {
    this.chromecast.stopSession();
  }

  @Override
  public Chromecast getChromecast() {
    return this.chromecast;
  }

  @Override
  public boolean isCasting() {
    return this.chromecast.isCasting();
  }
}
