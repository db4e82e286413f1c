/*
 * Exposes casting by delegating every call to one ChromecastImpl built in the constructor.
 * Release, session start and stop, and the casting state all forward to it.
 */
package app.cast;

import android.content.Context;

import app.activity.ActivityTracker;

import app.cast.chromecast.ChromecastImpl;

import app.js.events.PlayerEventDispatcherImpl;

import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.cast.chromecast.Chromecast;

public class CastController implements Cast {

  private final ChromecastImpl chromecast;

  public CastController(
      JavaScriptBridge javaScriptBridge,
      PlayerEventDispatcherImpl playerEventDispatcher,
      Context context,
      CastStrategy strategy
  ) {
    // Global session start and stop find the resumed activity through the tracker.
    ActivityTracker.initialize(context);
    // The tracker is initialized first, so it already exists when the Chromecast implementation is
    // built.
    this.chromecast = new ChromecastImpl(
        javaScriptBridge,
        playerEventDispatcher,
        context,
        strategy
    );
  }

  public void release() {
    this.chromecast.release();
  }

  public void startSession() {
    this.chromecast.startSession();
  }

  public void stopSession() {
    this.chromecast.stopSession();
  }

  @Override
  public Chromecast getChromecast() {
    // This is the same instance for the controller's whole lifetime.
    return this.chromecast;
  }

  @Override
  public boolean isCasting() {
    return this.chromecast.isCasting();
  }
}
