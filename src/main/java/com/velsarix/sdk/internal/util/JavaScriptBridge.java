/*
 * Wraps a CustomWebView so JavaScript runs on the main thread once the page is ready. The
 * constructor registers listeners that set two readiness flags; evaluateJs waits for the
 * ValsaFen-created event and evaluateJsAfterUserScripts for the user-script event, each running at
 * once when its flag is already set or else queuing a listener. loadJs and addInterface skip the
 * readiness check.
 */
package com.velsarix.sdk.internal.util;

import android.webkit.ValueCallback;

import app.threading.MainThreadPoster;

import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.internal.webview.CustomWebView;
import com.valsafen.android.internal.webview.OnLoadStoppedListener;

public class JavaScriptBridge {

    /**
     * Ignores the evaluateJavascript() result
     */
    public static final ValueCallback<String> NOOP_HANDLER = new ValueCallback<String>() {
        @Override
        public void onReceiveValue(String value) {}
    };

    private final CustomWebView webview;
    /**
     * These flags go from false to true once and are never reset, so later calls skip the listener
     * path.
     */
    private boolean valsafenReadyInJS = false;
    private boolean userScriptsExecutedInJS = false;

    public JavaScriptBridge(CustomWebView webview) {
        this.webview = webview;
        webview.getWebViewHelper().addOnValsaFenCreatedListener(new OnLoadStoppedListener() {
            @Override
            public void handleEvent() {
                valsafenReadyInJS = true;
            }
        });
        webview.getWebViewHelper().addOnUserScriptExecutedListener(new OnLoadStoppedListener() {
            @Override
            public void handleEvent() {
                userScriptsExecutedInJS = true;
            }
        });
    }

    private CustomWebView getWebView() {
        return webview;
    }

    public static String toJsIdentifier(String id) {
        // Replaces each character outside ASCII letters and digits with an underscore and wraps
        // the result in single quotes, e.g. "my-id.1" becomes "'my_id_1'"; null stays null.
        return id == null ? null : "'" + id.replaceAll("[^A-Za-z0-9]", "_") + "'";
    }

    public void addInterface(final Object jsObject, final String jsIdentifier) {
        MainThreadPoster.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The interface is registered on the main thread.
                getWebView().addJavascriptInterface(jsObject, jsIdentifier);
            }
        });
    }

    public void evaluateJs(final String jsCode, final ValueCallback<String> resultHandler) {
        final Runnable jsEvaluator = new Runnable() {
            @Override
            public void run() {
                // Checked at run time because the runnable may run later, once a listener fires.
                if (getWebView() != null) {
                    getWebView().evaluateJavascript(jsCode, resultHandler);
                }
            }
        };
        if (valsafenReadyInJS) {
            MainThreadPoster.runOnMainThread(jsEvaluator);
        } else {
            // Delay until page is loaded
            webview.getWebViewHelper().addOnValsaFenCreatedListener(new OnLoadStoppedListener() {
                @Override
                public void handleEvent() {
                    MainThreadPoster.runOnMainThread(jsEvaluator);
                }
            });
        }
    }

    public void evaluateJsWithCallback(final String jsCode, DoneCallback doneCallback) {
        // The result string is dropped; ResultCallback only signals completion to doneCallback.
        evaluateJs(jsCode, new ResultCallback(this, doneCallback));
    }

    public void loadJs(final String jsCode) {
        MainThreadPoster.postToMainThread(new Runnable() {
            @Override
            public void run() {
                // Wraps the code in an immediately invoked function so its declarations stay
                // inside that function; no result comes back, unlike evaluateJs.
                getWebView().loadUrl("javascript:(function() {" + jsCode + "})()");
            }
        });
    }

    public void evaluateJsAfterUserScripts(final String jsCode, final ValueCallback<String> resultHandler) {
        final Runnable jsEvaluator = new Runnable() {
            @Override
            public void run() {
                if (getWebView() != null) {
                    getWebView().evaluateJavascript(jsCode, resultHandler);
                }
            }
        };
        if (userScriptsExecutedInJS) {
            MainThreadPoster.runOnMainThread(jsEvaluator);
        } else {
            // Delay until the user scripts have been executed
            webview.getWebViewHelper().addOnUserScriptExecutedListener(new OnLoadStoppedListener() {
                @Override
                public void handleEvent() {
                    MainThreadPoster.runOnMainThread(jsEvaluator);
                }
            });
        }
    }

}
