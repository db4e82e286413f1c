package app.ads.velnodex;

import android.webkit.JavascriptInterface;

import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.velnodex.android.hls.analytic.Session;

public class VelnoDexUiBridge {

  private Session session;
  private JavaScriptBridge javaScript;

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
