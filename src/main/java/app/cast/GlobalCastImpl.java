/*
 * Process-wide cast entry point. It holds no Chromecast state itself and hands out the
 * GlobalChromecastImpl singleton.
 */
package app.cast;

import app.cast.chromecast.GlobalChromecastImpl;

import com.valsafen.android.api.cast.GlobalCast;
import com.valsafen.android.api.cast.chromecast.GlobalChromecast;

public class GlobalCastImpl implements GlobalCast {

  private static GlobalCastImpl singleton;

  public static GlobalCastImpl getInstance() {
    // The instance is created on the first call, and every later call returns that same instance.
    if (singleton == null) {
      singleton = new GlobalCastImpl();
    }
    return singleton;
  }

  @Override
  public GlobalChromecast getChromeCast() {
    return GlobalChromecastImpl.getInstance();
  }
}
