/*
 * A FrameLayout that delegates everything to one ValsaFenWebView built in its constructor. The
 * player, the managers, cast, settings, JavaScript message listeners and script evaluation all
 * come from that object. Both public constructors funnel into the private one: one passes layout
 * attributes with a null configuration, the other a configuration with null attributes.
 */
package com.valsafen.android.api;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import app.valsafen.view.PlayerContainer;
import app.valsafen.view.PlayerHolder;
import app.valsafen.view.ValsaFenWebView;

import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.fullscreen.FullScreenManager;
import com.valsafen.android.api.message.MessageListener;
import com.valsafen.android.api.pip.PiPManager;
import com.valsafen.android.api.player.Player;

/**
 * The bundled player's view. It hosts the player page in a web view, set up from its layout
 * attributes (or a configuration), and hands out the player, its full screen and
 * picture-in-picture managers and its settings. The activity forwards its pause, resume and
 * destroy.
 */
public class ValsaFenView extends FrameLayout {
    private final ValsaFenWebView valsaFenWebView;

    public ValsaFenView(Context context, AttributeSet attrs) {
        this(context, attrs, null);
    }

    public ValsaFenView(Context context, ValsaFenConfig configuration) {
        this(context, null, configuration);
    }

    private ValsaFenView(Context context, AttributeSet attrs, ValsaFenConfig configuration) {
        super(context, attrs);
        // A PlayerContainer stands behind the ValsaFenWebView field and receives both this view
        // and a PlayerHolder wrapping it.
        valsaFenWebView = new PlayerContainer(new PlayerHolder(this), this, context, attrs, configuration, false);
    }

    /**
     * Each accessor asks the web view on every call, and this class caches nothing.
     */
    public Player getPlayer() {
        return valsaFenWebView.getPlayer();
    }

    public FullScreenManager getFullScreenManager() {
        return valsaFenWebView.getFullscreenManager();
    }

    public PiPManager getPiPManager() {
        return valsaFenWebView.getPiPManager();
    }

    public Cast getCast() {
        return valsaFenWebView.getCast();
    }

    public ValsaFenSettings getSettings() {
        return valsaFenWebView.getSettings();
    }

    public void addJavaScriptMessageListener(String type, MessageListener messageListener) {
        valsaFenWebView.addJavaScriptMessageListener(type, messageListener);
    }

    public void removeJavaScriptMessageListener(String type, MessageListener messageListener) {
        valsaFenWebView.removeJavaScriptMessageListener(type, messageListener);
    }

    public void evaluateJavaScript(String script, ValueCallback<String> valueCallback) {
        valsaFenWebView.evaluateJavaScript(script, valueCallback);
    }

    public boolean isDestroyed() {
        return valsaFenWebView.isDestroyed();
    }

    public void onPause() {
        valsaFenWebView.onPause();
    }

    public void onResume() {
        valsaFenWebView.onResume();
    }

    public void onDestroy() {
        valsaFenWebView.onDestroy();
    }
}
