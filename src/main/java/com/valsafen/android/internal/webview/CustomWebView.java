/*
 * Abstracts a web view the player drives: loading pages or inline data, running JavaScript with a
 * result callback, exposing Java objects to scripts, and showing, hiding, resuming and destroying
 * it.
 */
package com.valsafen.android.internal.webview;

import android.view.View;
import android.webkit.ValueCallback;

import app.valsafen.view.DestroyedException;
import app.webview.WebViewHelper;

public interface CustomWebView {

    void setChromeDebugEnabled(boolean enable);

    void addJavascriptInterface(Object object, String name);

    void evaluateJavascript(String javascript, ValueCallback<String> callback);

    /**
     * Can throw DestroyedException, so callers must handle it when asking for the View.
     */
    View getAsView() throws DestroyedException;

    String getUserAgentString();

    WebViewHelper getWebViewHelper();

    void hide();

    boolean isDestroyed();

    boolean isHidden();

    void loadDataWithBaseURL(String baseURL, String data);

    void loadUrl(String webUrl);

    void onDestroy();

    void onResume();

    void show();
}
