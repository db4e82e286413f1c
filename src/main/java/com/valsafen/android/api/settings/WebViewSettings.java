/*
 * One flag telling whether the player must use a custom web view.
 */
package com.valsafen.android.api.settings;

/**
 * Which web view hosts the player's page.
 */
public interface WebViewSettings {
    boolean isCustomWebViewForced();
}
