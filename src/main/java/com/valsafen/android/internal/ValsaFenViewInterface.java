/*
 * Exposes the player, settings, cast, fullscreen and picture-in-picture managers to the SDK, plus
 * a JavaScript bridge and lifecycle hooks. evaluateJavaScript takes a script and an Android
 * ValueCallback; message listeners are added and removed per message type, and isDestroyed reports
 * whether teardown has happened.
 */
package com.valsafen.android.internal;

import android.webkit.ValueCallback;

import app.fullscreen.FullScreenController;

import com.valsafen.android.api.ValsaFenSettings;
import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.message.MessageListener;
import com.valsafen.android.api.pip.PiPManager;
import com.valsafen.android.api.player.Player;

public interface ValsaFenViewInterface {
    void addJavaScriptMessageListener(String type, MessageListener messageListener);

    void evaluateJavaScript(String script, ValueCallback<String> valueCallback);

    Cast getCast();

    FullScreenController getFullscreenManager();

    PiPManager getPiPManager();

    Player getPlayer();

    ValsaFenSettings getSettings();

    boolean isDestroyed();

    void onDestroy();

    void onPause();

    void onResume();

    void removeJavaScriptMessageListener(String type, MessageListener messageListener);
}
