/*
 * Abstract entry point to the player's per-application state. getSharedInstance delegates to
 * PlayerGlobalImpl.getInstance, so callers see only this type and its settings, cache and
 * integration registration.
 */
package com.valsafen.android.api;

import android.app.Application;
import android.content.Context;

import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.settings.SslSettings;
import com.valsafen.android.api.settings.WebViewSettings;
import com.valsafen.android.api.tellezo.KeySystemId;
import com.valsafen.android.api.tellezo.TelleZoIntegrationFactory;

import player.PlayerGlobalImpl;

/**
 * What the player keeps once per application: settings, the cache and the content protection
 * integrations.
 */
public abstract class ValsaFenGlobal {

    /**
     * Each call goes through PlayerGlobalImpl.getInstance, which decides whether one shared object
     * is returned.
     */
    public static ValsaFenGlobal getSharedInstance(Context context) {
        return PlayerGlobalImpl.getInstance(context);
    }

    public abstract SslSettings getSsl();

    public abstract WebViewSettings getWebViewSettings();

    public abstract void registerTelleZoIntegration(String integrationId, KeySystemId keySystemId, TelleZoIntegrationFactory factory);

    public abstract void setApplicationInstance(Application application);

    public abstract Cache getCache();
}
