/*
 * Serves as the entry point for ads: it builds the AdBreakList on the player's event dispatcher
 * and the JavaScript bridge, and passes current-break queries on to that list. skip sends a call
 * to the page through the bridge.
 */
package app.valsatec.ads;

import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreak;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreakList;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdList;
import com.valsafen.android.api.valsatec.ads.ValsaTecAds;

import com.velsarix.sdk.internal.util.JavaScriptBridge;

import player.listeners.PlayerImpl;

public class Ads implements ValsaTecAds {
  
  public static final String VALSATEC_EVENT_NULLIFIER_FUNC = "valsaTecAndroidClient.emptyProcessor";
  
  public static final String VALSATEC_REMOVE_AD_PROCESSOR = "valsaTecAndroidClient.removeAdProcessor";
  
  private JavaScriptBridge javaScript;
  private AdBreakList adBreakList;
  
  private static final String PLAYER_VALSATEC_ADS_JS = "player.valsaTec.ads";
  
  public Ads(
    PlayerImpl player,
    JavaScriptBridge javaScript
  ) {
  
    this.javaScript = javaScript;
    this.adBreakList = new AdBreakList(player.getPlayerEventDispatcher(), javaScript);
  }
  
  @Override
  public ValsaTecAdBreakList getAdBreaks() {
    return adBreakList;
  }
  
  @Override
  public ValsaTecAdBreak getCurrentAdBreak() {
    return adBreakList.getCurrentAdBreak();
  }
  
  @Override
  public ValsaTecAdList getCurrentAds() {
    return adBreakList.getCurrentAds();
  }
  
  @Override
  public void skip() {
    // Evaluates player.valsaTec.ads.skip(); with JavaScriptBridge.NOOP_HANDLER as the result
    // handler.
    javaScript.evaluateJs(
      PLAYER_VALSATEC_ADS_JS + ".skip();",
      JavaScriptBridge.NOOP_HANDLER
    );
  }
  
}
