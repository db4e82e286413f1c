/*
 * Turns the string result of reading the JS current time into a double and hands it to a
 * RequestCallback.
 */
package player.listeners;

import android.webkit.ValueCallback;

import com.valsafen.android.api.player.RequestCallback;

public class CurrentTimeCallback implements ValueCallback {
  public final PlayerImpl player;
  public final RequestCallback callback;

  public CurrentTimeCallback(PlayerImpl player,RequestCallback callback) {
    this.player = player;
    this.callback = callback;
  }

  @Override
  public void onReceiveValue(Object _currentTime) {
    String currentTimeString = (String) _currentTime;
    if (callback != null) {
      double currentTime = 0.0;
      if (currentTimeString != null) {
        try {
          // Text that is not a number falls back to 0.0, so "12.5" gives 12.5 while "null" or a
          // null value gives 0.0. With a null callback nothing is parsed.
          currentTime = Double.parseDouble(currentTimeString);
        } catch (NumberFormatException ignored) {
        }
      }
      callback.handleResult(currentTime);
    }
  }
}
