package app.ads.velnodex;

import android.webkit.JavascriptInterface;

import app.valsafen.view.ui.bridge.UiBridge;

import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.velnodex.android.hls.analytic.Session;

/**
 * The page's ad overlays of a server-side ad session: the page reports clicks on them through the
 * interface named "velnoDexUiBridgeAndroid", and is told to take them away.
 */
public class VelnoDexUiBridge extends UiBridge {

  private Session session;
  private JavaScriptBridge javaScript;

  public VelnoDexUiBridge(JavaScriptBridge javaScript) {
    this.javaScript = javaScript;
    javaScript.addInterface(this, "velnoDexUiBridgeAndroid");
  }

  /**
   * Called from JavaScript and ignored until a session is set. Any kind other than "nonlinear"
   * counts as a linear click, and that url is not passed on.
   */
  @JavascriptInterface
  public void reportAdClick(String kind, String clickThroughUrl) {

    if (session == null) {
      return;
    }

    if (kind.equals("nonlinear")) {
      session.onNonlinearClickThrough(clickThroughUrl);
    } else {
      session.onLinearClickThrough();
    }
  }

  public void removeAllAds() {
    javaScript.evaluateJs("velnoDexUiBridge.removeAllAds();", JavaScriptBridge.NOOP_HANDLER);
  }

  public void setSession(Session session) {
    this.session = session;
  }
}
