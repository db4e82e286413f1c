/*
 * Implements CustomWebView, but its constructor always throws, so no instance can be created in
 * this build. The methods return null, true or false, or do nothing. XWALK_IN_BUILD reports false.
 */
package app.webview;

import android.view.View;
import android.webkit.ValueCallback;

import com.valsafen.android.internal.webview.CustomWebView;

public class XWalkWebView implements CustomWebView {

    /**
     * Public and mutable; it starts as false in this build.
     */
    public static Boolean XWALK_IN_BUILD = false;

    public XWalkWebView() {
        throw new IllegalStateException("XWalk is not possible When using minapi21 flavor, please use minapi16 flavor ");
    }

    @Override
    public void addJavascriptInterface(Object jsInterface, String s) {
        //do nothing
    }

    @Override
    public void evaluateJavascript(String s, ValueCallback<String> valueCallback) {
        //do nothing
    }

    @Override
    public View getAsView() {
        return null;
    }

    @Override
    public String getUserAgentString() {
        return null;
    }

    @Override
    public void hide() {
        //do nothing
    }

    @Override
    public boolean isDestroyed() {
        // Reports destroyed and not hidden, although there is no view behind it.
        return true;
    }

    @Override
    public WebViewHelper getWebViewHelper() {
        return null;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public void loadDataWithBaseURL(String baseURL, String content) {
        //do nothing
    }

    @Override
    public void loadUrl(String url) {
        //do nothing
    }

    @Override
    public void onDestroy() {
        //do nothing
    }

    @Override
    public void onResume() {
        //do nothing
    }

    @Override
    public void setChromeDebugEnabled(boolean enabled) {
        //do nothing
    }

    @Override
    public void show() {
        //do nothing
    }
}
