/*
 * Signals that a JS current-time assignment finished: the evaluated value is ignored, and the
 * optional DoneCallback runs with no result.
 */
package player.listeners;

import android.webkit.ValueCallback;

import com.valsafen.android.api.player.DoneCallback;

public class SetTimeCallback implements ValueCallback {
  public final PlayerImpl player;
  public final DoneCallback callback;

  public SetTimeCallback(PlayerImpl player,DoneCallback callback) {
    this.player = player;
    this.callback = callback;
  }

  @Override
  public void onReceiveValue(Object ignored) {
    if(callback != null){
      callback.handleResult();
    }
  }
}
