/*
 * A single no-argument hook that carries no details of the stage.
 */
package com.valsafen.android.internal.webview;

/**
 * Called once when the page reports a stage of its loading.
 */
public interface OnLoadStoppedListener {
    void handleEvent();
}
