/*
 * Stands in for the WebView's page in Robolectric. evaluateJavascript records each script and
 * answers its callback at once from a table keyed by script, giving the text null for scripts
 * without an entry.
 */
package com.valsafen.android.api;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player page in tests: keeps every script the player runs in it, and answers the value
 * reads it is given answers for ("null" otherwise), as the page would.
 */
@Implements(WebView.class)
public class PlayerPageShadow extends ShadowWebView {
    /**
     * These are static, so they are shared by every WebView and every test; tests must clear both
     * first.
     */
    public static final List<String> scripts = new ArrayList<>();
    public static final Map<String, String> answers = new HashMap<>();

    @Implementation
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        scripts.add(script);
        if (callback != null) {
            callback.onReceiveValue(answers.containsKey(script) ? answers.get(script) : "null");
        }
    }
}
