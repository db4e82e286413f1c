/*
 * Adapts a WebView ValueCallback to a DoneCallback, telling the callback that evaluation finished
 * while discarding the value; a null callback makes it a no-op.
 */
package com.velsarix.sdk.internal.util;

import android.webkit.ValueCallback;

import com.valsafen.android.api.player.DoneCallback;

public class ResultCallback implements ValueCallback {

    public final JavaScriptBridge bridge;
    public final DoneCallback callback;

    public ResultCallback(JavaScriptBridge bridge, DoneCallback callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(Object value) {
        if (callback != null) {
            // The result itself is ignored
            callback.handleResult();
        }
    }

}
