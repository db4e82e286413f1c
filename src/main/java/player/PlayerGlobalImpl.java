/*
 * A process-wide holder for player settings and content-protection integration registrations,
 * reached through getInstance. The first call to getInstance builds the instance from the
 * application context, and later calls return that same object. The SSL settings, WebView settings
 * and IntegrationInitProvider are created once in the constructor and handed out as they are.
 * registerTelleZoIntegration forwards to the provider, which notifies any subscribed bridges.
 */
package player;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import lib.video.player.core.settings.SslSettingsImpl;
import lib.video.player.core.settings.WebViewSettingsImpl;

import com.valsafen.android.api.ValsaFenGlobal;
import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.tellezo.TelleZoIntegrationFactory;
import com.valsafen.android.api.tellezo.KeySystemId;
import com.valsafen.android.api.settings.SslSettings;
import com.valsafen.android.api.settings.WebViewSettings;

import tellezo.init.IntegrationInitProvider;

public class PlayerGlobalImpl extends ValsaFenGlobal {

    /**
     * getInstance passes getApplicationContext(), so the static reference holds the application
     * context rather than an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static PlayerGlobalImpl instance;

    private Application application;
    private Context appContext;
    private GlobalCore core;
    private final SslSettings sslSettings;
    private final WebViewSettings webViewSettings;
    private final IntegrationInitProvider initProvider;


    /**
     * The constructor is public, so calling it directly gives a separate instance with its own
     * provider, outside the singleton.
     */
    public PlayerGlobalImpl(Context appContext) {
        //Singleton throughout the lifetime of the application
        this.appContext = appContext;
        sslSettings = new SslSettingsImpl(appContext);
        webViewSettings = new WebViewSettingsImpl();
        initProvider = new IntegrationInitProvider();
    }

    public static PlayerGlobalImpl getInstance(Context appContext){
        if(instance == null){
            // Only the first caller's context is used; context arguments on later calls are
            // ignored.
            instance = new PlayerGlobalImpl(appContext.getApplicationContext());
        }

        return instance;
    }

    /**
     * This is null until setApplicationInstance is called.
     */
    public Application getApplication() {
        return application;
    }

    public IntegrationInitProvider getInitProvider() {
        return initProvider;
    }

    @Override
    public SslSettings getSsl() {
        return sslSettings;
    }

    @Override
    public WebViewSettings getWebViewSettings() {
        return this.webViewSettings;
    }

    @Override
    public void registerTelleZoIntegration(String s, KeySystemId keySystemId, TelleZoIntegrationFactory telleZoIntegrationInit) {
        this.initProvider.registerIntegration(s,keySystemId,telleZoIntegrationInit);
    }


    @Override
    public void setApplicationInstance(Application application) {
        this.application = application;
    }

    @Override
    public Cache getCache() {
        // The first cache request builds a GlobalCore web view from the application context, and
        // later requests reuse that core's cache.
        if (core == null) {
            core = new GlobalCore(appContext);
        }
        return core.getStateWrapper().cache;
    }

}
