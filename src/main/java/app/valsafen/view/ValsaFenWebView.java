/*
 * Builds and tears down a player that runs as an HTML page inside an Android web view. The
 * constructor first settles on a ValsaFenConfig: either the caller's config, topped up with
 * license values from the manifest, or one built from manifest meta-data and XML layout
 * attributes. It then creates the container, the web view, a JavaScript bridge, an event
 * dispatcher and a request interceptor chain, and loads a local HTML page. Online views go on to
 * create full-screen, cast, player, picture-in-picture and settings objects and subscribe to the
 * player's DESTROY event. Teardown runs from onDestroy through that event into release, which
 * frees components, posts view removal to the main thread and drops the shared ViewState.
 */
package app.valsafen.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import app.webinterceptor.AssetInterceptor;
import app.webinterceptor.ImaRequestInterceptor;
import app.webinterceptor.InterceptorChain;
import app.webinterceptor.ProtocolRelativeInterceptor;

import app.webview.PlayerHtmlBuilder;
import app.webview.StdWebView;
import app.webview.WebViewHelper;
import app.webview.XWalkWebView;

import app.threading.MainThreadPoster;
import app.fullscreen.AutoRotateListener;
import app.fullscreen.FullScreenController;
import messaging.MessageDispatcher;
import valsafen.lifecycle.LifeCycleDispatcher;
import player.listeners.PlayerImpl;

import app.resources.ResourceIds;
import com.velsarix.sdk.internal.util.ContextInitializer;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import com.velsarix.sdk.internal.util.ViewUtils;
import com.velsarix.sdk.internal.util.WebViewFlags;
import app.js.events.PlayerEventDispatcherImpl;
import app.js.events.PlayerEventDispatcher;
import app.cast.CastController;
import app.cache.CacheImpl;
import app.player.core.view.pip.PiPController;
import app.player.core.view.handler.WebViewMessageHandler;

import com.valsafen.android.api.ValsaFenConfig;
import com.valsafen.android.api.ValsaFenDestroyedException;
import com.valsafen.android.api.ValsaFenGlobal;
import com.valsafen.android.api.ValsaFenSettings;
import com.valsafen.android.api.ads.AdPreloadType;
import com.valsafen.android.api.ads.AdsConfiguration;
import com.valsafen.android.api.ads.GoogleImaConfiguration;
import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.message.MessageListener;
import com.valsafen.android.api.pip.PiPManager;
import com.valsafen.android.api.pip.PipConfiguration;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.api.source.analytics.MoatOptions;
import com.valsafen.android.api.source.analytics.YouboraOptions;
import com.valsafen.android.api.ui.UIConfiguration;
import com.valsafen.android.api.valsatec.SkippedAdStrategy;
import com.valsafen.android.api.valsatec.ValsaTecConfiguration;
import com.valsafen.android.api.valsatec.ValsaTecUiConfiguration;
import com.valsafen.android.internal.ValsaFenViewInterface;
import com.valsafen.android.internal.fullscreen.FullScreenSharedContext;
import com.valsafen.android.internal.util.ValsaFenConfigInternal;
import com.valsafen.android.internal.webview.CustomWebView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hosts the player in a web view inside an optional frame layout. All per-view state lives in a
 * ViewState, which is dropped on release so that later access through getStateWrapper throws
 * ValsaFenDestroyedException.
 */
public class ValsaFenWebView implements ValsaFenViewInterface {
    private FrameLayout frameLayout;
    /**
     * Holder handed to the full-screen controller, orientation handling, PiP and the shared
     * full-screen registry. It may be null, in which case release skips unregistering and
     * destroying it.
     */
    private PlayerHolder valsaFenViewHolder;
    /**
     * Created eagerly so that getStateWrapper already works while the constructor is filling it
     * in. It is set to null only as the last step of release.
     */
    private ViewState stateWrapper = new ViewState();
    /**
     * Set as the first step of release. The listener, JavaScript and lifecycle methods test it and
     * log or return instead of touching the state.
     */
    private boolean isDestroyed;
    /**
     * Assigned only for online views and kept after release, so getSettings may return null but
     * never throws.
     */
    private ValsaFenSettings settings;

    /**
     * Filled field by field in the constructor. cache exists only offline; fullScreenManager,
     * player and pipManager exist only online; cast exists only once the main-thread task finds
     * Play Services and a CastContext.
     */
    public static class ViewState {
        public ViewGroup playerContainer;
        public CustomWebView webView;
        public JavaScriptBridge javaScript;
        public MessageDispatcher javaScriptMessageBus;
        public PlayerImpl player;
        public FullScreenController fullScreenManager;
        public CastController cast;
        public Cache cache;
        public PiPManager pipManager;
        public PlayerEventDispatcherImpl playerEventDispatcher;
    }

    /**
     * Log tag used by logDestroyedUse.
     */
    public static final String THEOPLAYERWEBVIEW_TAG = "VALSAFEN_WEB_VIEW";

    public ValsaFenWebView(PlayerHolder viewHolder, FrameLayout frameLayout, final Context context, AttributeSet attrs, ValsaFenConfig configuration, boolean offline) {
        this.frameLayout = frameLayout;
        valsaFenViewHolder = viewHolder;


        // Manifest meta-data values. They only fill license fields that the caller's config leaves
        // null, or seed the builder when no config is given.
        String projectId = ViewUtils.getMetaDataString(context, "VALSAFEN_LICENSE");
        String stagingUrl = ViewUtils.getMetaDataString(context, "VALSAFEN_LICENSE_URL");

        // Stays null only until one of the two branches below assigns it; the final local copy is
        // what the cast task and PlayerHtmlBuilder capture.
        ValsaFenConfig configToUse = null;
        if (configuration != null) {
            ValsaFenConfigInternal configInternal = configuration.getInternal();
            // The caller's config is changed in place through its internal object, so its own
            // values win wherever it already has a license or URL. Example: a config whose license
            // is null, with VALSAFEN_LICENSE set in the manifest, ends up carrying the manifest
            // value.
            if (configInternal.getLicense() == null && projectId != null) {
                configInternal.setLicense(projectId);
            }
            if (configInternal.getLicenseUrl() == null && stagingUrl != null) {
                configInternal.setLicenseUrl(stagingUrl);
            }
            // The warning fires only when neither the config nor the manifest supplied either
            // value.
            if (configInternal.getLicense() == null && configInternal.getLicenseUrl() == null ) {
                Log.w("ValsaFen License", "The baked-in license is used. Please update the configuration with your license");
            }
            configToUse = configuration;
        } else {
            ValsaFenConfig.Builder builder = new ValsaFenConfig.Builder();
            if (projectId != null) {
                builder.license(projectId);
            }
            if (stagingUrl != null) {
                builder.licenseUrl(stagingUrl);
            }
            if (projectId == null && stagingUrl == null ) {
                Log.w("ValsaFen License", "The baked-in license is used. Please update the configuration with your license");
            }
            // configuration is always null in this branch, so XML attributes are read whenever the
            // view was inflated with an attribute set.
            boolean isConfigFromXml = configuration == null && attrs != null;
            if (isConfigFromXml) {
                // multiSession
                Boolean multiSession = ViewUtils.getBooleanAttribute(attrs, "multiSession", Boolean.FALSE);
                builder.multiSession(multiSession);
                // chromeless
                Boolean chromeless = ViewUtils.getBooleanAttribute(attrs, "chromeless", Boolean.FALSE);
                builder.chromeless(chromeless);
                // cssPaths
                String cssPaths = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "cssPaths");
                if (cssPaths == null) {
                    cssPaths = null;
                }
                if (cssPaths != null) {
                    // Comma-separated list, split without trimming. Example: "a.css,b.css" gives
                    // two paths, while "a.css, b.css" keeps a leading space on the second.
                    String[] cssPathsList = cssPaths.split(",");
                    builder.cssPaths(cssPathsList);
                }
                // jsPaths
                String jsPaths = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "jsPaths");
                if (jsPaths == null) {
                    jsPaths = null;
                }
                if (jsPaths != null) {
                    String[] jsPathsList = jsPaths.split(",");
                    builder.jsPaths(jsPathsList);
                }
                // jsPathsPre
                String jsPathsPre = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "jsPathsPre");
                if (jsPathsPre == null) {
                    jsPathsPre = null;
                }
                if (jsPathsPre != null) {
                    String[] jsPathsPreList = jsPathsPre.split(",");
                    builder.jsPathsPre(jsPathsPreList);
                }
                // youboraAccountCode
                String youboraAccountCode = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "youboraAccountCode");
                if (youboraAccountCode == null) {
                    youboraAccountCode = null;
                }
                if (youboraAccountCode != null) {
                    builder.analytics(new YouboraOptions(youboraAccountCode));
                }
                // moat
                String moatPartnerCode = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "moatPartnerCode");
                if (moatPartnerCode == null) {
                    moatPartnerCode = null;
                }
                String moatNamespace = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "moatNamespace");
                if (moatNamespace == null) {
                    moatNamespace = null;
                }
                // Moat analytics needs both the partner code and the namespace; one without the
                // other is ignored.
                if (moatPartnerCode != null && moatNamespace != null) {
                    MoatOptions.Builder moatBuilder = new MoatOptions.Builder(moatNamespace, moatPartnerCode);
                    builder.analytics(moatBuilder.build());
                }
                // googleIma
                Boolean googleIma = ViewUtils.getBooleanAttribute(attrs, "googleIma", null);
                if (googleIma != null) {
                    builder.googleIma(googleIma);
                }
                Boolean showCountdown = ViewUtils.getBooleanAttribute(attrs, "adShowCountdown", null);
                Integer preloadType = ViewUtils.getIntegerAttribute(attrs, "adPreloadType", null);
                Boolean useNativeIma = ViewUtils.getBooleanAttribute(attrs, "adGoogleImaNative", null);
                // An AdsConfiguration is built only if at least one of the three ad attributes is
                // present; any absent ones keep the builder defaults.
                if (showCountdown != null || preloadType != null || useNativeIma != null) {
                    AdsConfiguration.Builder adsBuilder = new AdsConfiguration.Builder();
                    if (preloadType != null) {
                        // The integer attribute is an ordinal: 0 picks the first AdPreloadType
                        // constant, and a value at or past the number of constants throws
                        // ArrayIndexOutOfBoundsException.
                        adsBuilder.preload(AdPreloadType.values()[preloadType]);
                    }
                    if (showCountdown != null) {
                        adsBuilder.showCountdown(showCountdown);
                    }
                    if (useNativeIma != null) {
                        adsBuilder.googleImaConfiguration(new GoogleImaConfiguration.Builder().useNativeIma(useNativeIma).build());
                    }
                    builder.ads(adsBuilder.build());
                }
                // cast
                Integer castStrategyIndex = ViewUtils.getIntegerAttribute(attrs, "castStrategy", null);
                // Also an ordinal into CastStrategy.values(). Unlike the other optional values, it
                // is passed to the builder even when the attribute is missing, as null.
                CastStrategy castStrategy = castStrategyIndex != null ? CastStrategy.values()[castStrategyIndex] : null;
                builder.castStrategy(castStrategy);
                // ui
                String uiLanguage = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "uiLanguage");
                if (uiLanguage == null) {
                    uiLanguage = null;
                }
                if (uiLanguage != null) {
                    UIConfiguration.Builder uiConfigurationBuilder = new UIConfiguration.Builder().language(uiLanguage);
                    builder.ui(uiConfigurationBuilder.build());
                }
                // liveOffset
                Integer liveOffset = ViewUtils.getIntegerAttribute(attrs, "liveOffset", null);
                if(liveOffset != null){
                    builder.liveOffset(liveOffset);
                }
                Boolean hlsDateRange = ViewUtils.getBooleanAttribute(attrs, "hlsDateRange", null);
                if(hlsDateRange != null){
                    builder.hlsDateRange(hlsDateRange);
                }
                // verizon media
                boolean valsaTecConfigurationFound = false;
                // Any attribute whose name starts with "valsatec" turns on the whole block.
                // The individual valsatec_ attributes are then read separately, and a missing
                // one keeps the builder default.
                for (int i = 0; i < attrs.getAttributeCount(); i++) {
                    String attributeName = attrs.getAttributeName(i);
                    if (attributeName.startsWith("valsatec")) {
                        valsaTecConfigurationFound = true;
                        break;
                    }
                }
                if (valsaTecConfigurationFound) {
                    Integer defaultSkipOffset = ViewUtils.getIntegerAttribute(attrs, "valsatec_defaultSkipOffset", null);
                    Integer skipOnAdPlayer = ViewUtils.getIntegerAttribute(attrs, "valsatec_onSeekOverAd", null);
                    Boolean contentNotification = ViewUtils.getBooleanAttribute(attrs, "valsatec_ui_contentNotification", null);
                    Boolean adNotification = ViewUtils.getBooleanAttribute(attrs, "valsatec_ui_adNotification", null);
                    Boolean assetMarkers = ViewUtils.getBooleanAttribute(attrs, "valsatec_ui_assetMarkers", null);
                    Boolean adBreakMarkers = ViewUtils.getBooleanAttribute(attrs, "valsatec_ui_adBreakMarkers", null);
                    ValsaTecConfiguration.Builder valsaTecConfigurationBuilder = new ValsaTecConfiguration.Builder();
                    if (defaultSkipOffset != null) {
                        valsaTecConfigurationBuilder.defaultSkipOffset(defaultSkipOffset);
                    }
                    if (skipOnAdPlayer != null) {
                        // Ordinal into SkippedAdStrategy.values(), with the same range rule as the
                        // other enum attributes.
                        valsaTecConfigurationBuilder.skippedAdStrategy(SkippedAdStrategy.values()[skipOnAdPlayer]);
                    }
                    ValsaTecUiConfiguration.Builder valsaTecUiConfigurationBuilder = new ValsaTecUiConfiguration.Builder();
                    if (contentNotification != null) {
                        valsaTecUiConfigurationBuilder.contentNotification(contentNotification);
                    }
                    if (adNotification != null) {
                        valsaTecUiConfigurationBuilder.adNotification(adNotification);
                    }
                    if (assetMarkers != null) {
                        valsaTecUiConfigurationBuilder.assetMarkers(assetMarkers);
                    }
                    if (adBreakMarkers != null) {
                        valsaTecUiConfigurationBuilder.adBreakMarkers(adBreakMarkers);
                    }
                    // Once any valsatec attribute exists, the UI sub-configuration is always
                    // attached, even if all four UI flags are absent.
                    valsaTecConfigurationBuilder.ui(valsaTecUiConfigurationBuilder.build());
                    builder.valsaTecConfiguration(valsaTecConfigurationBuilder.build());
                }

                // pip
                Boolean pipEnabled = ViewUtils.getBooleanAttribute(attrs, "pip", null);
                // Only the attribute's presence is tested; its boolean value is not read. The
                // resulting default PipConfiguration is what later lets an online view on API 26+
                // create a PiPController.
                if(pipEnabled != null){
                    PipConfiguration.Builder pipBuilder = new PipConfiguration.Builder();
                    builder.pipConfiguration(pipBuilder.build());
                }

            }
            // configuration is null inside this branch, so this takes builder.build().
            configToUse = configuration != null ? configuration : builder.build();
        }

        final ValsaFenConfig config = configToUse;
        // The chain starts empty and is handed to the web view before its interceptors are added;
        // they go in just before the page is loaded.
        InterceptorChain interceptorChain = new InterceptorChain();
        ProtocolRelativeInterceptor protocolRelativeInterceptor = new ProtocolRelativeInterceptor();
        ImaRequestInterceptor imaRequestInterceptor = new ImaRequestInterceptor();
        OptionsProvider castOptionsProvider = null;
        // Reads the cast options provider class named in the application's manifest meta-data and
        // instantiates it reflectively, which needs an accessible no-argument constructor. Any of
        // the caught failures is logged and leaves castOptionsProvider null, which later keeps
        // cast disabled.
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            Bundle bundle = ai.metaData;
            if (bundle != null) {
                String Options_Provider = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
                final String providerClassName = bundle.getString(Options_Provider);
                if (providerClassName != null) {
                    castOptionsProvider = (OptionsProvider) Class.forName(providerClassName).newInstance();
                }
            }
        } catch (ClassNotFoundException | NullPointerException | InstantiationException | IllegalAccessException | PackageManager.NameNotFoundException exception) {
            Log.e("VALSAFEN_CHROMECAST", "Failed to initialize CastContext." + exception);
        }
        // The same Uri is given to the AssetInterceptor here and is passed as a string to loadUrl
        // once the interceptors are in place.
        Uri htmlUri = new Uri.Builder()
                .scheme("file")
                .authority("".toLowerCase())
                .appendPath("android_asset")
                .appendPath("valsafenIntercepted.html")
                .build();
        // PlayerHtmlBuilder receives the final config, the cast provider (which may be null) and
        // the offline flag.
        AssetInterceptor assetRequestInterceptor = new AssetInterceptor(context, new PlayerHtmlBuilder(config, castOptionsProvider, offline), htmlUri);

        // Alias of the field, so everything written through it is what getStateWrapper returns
        // further down.
        final ViewState wrapperToSet = stateWrapper;

        // Black container for the web view. It is attached only when a frameLayout was given;
        // otherwise this code leaves it unattached.
        ViewGroup playerContainer = new FrameLayout(context);
        playerContainer.setBackgroundColor(Color.BLACK);
        playerContainer.setId(ResourceIds.theo_player_container);
        wrapperToSet.playerContainer = playerContainer;
        if (this.frameLayout != null) {
            this.frameLayout.addView(wrapperToSet.playerContainer);
        }


        CustomWebView customWebView;
        WebViewHelper helper = new WebViewHelper(context);
        Context applicationContext = context.getApplicationContext();
        // The version check below runs only when Crosswalk is in the build; otherwise utilizeXWalk
        // is already false.
        boolean utilizeXWalk = XWalkWebView.XWALK_IN_BUILD;
        if (utilizeXWalk) {
            // Starts at Integer.MAX_VALUE so that a user agent without a Chrome token rules
            // Crosswalk out. Example: "Chrome/52" gives 52, which is below 53, so utilizeXWalk
            // stays true; "Chrome/90" gives 90 and turns it off.
            int version = Integer.MAX_VALUE;
            String userAgent = WebSettings.getDefaultUserAgent(applicationContext);
            Matcher matcher = Pattern.compile("Chrome/([0-9]*)").matcher(userAgent);
            if (matcher.find() && matcher.groupCount() >= 1) {
                String versionString = matcher.group(1);
                version = Integer.parseInt(versionString);
            }
            utilizeXWalk = version < 53;
        }

        // Three conditions lead into the Crosswalk path: the version check above, the FORCE_XWALK
        // flag, or global web view settings that force a custom web view.
        if (utilizeXWalk || WebViewFlags.FORCE_XWALK
                || ValsaFenGlobal.getSharedInstance(context).getWebViewSettings().isCustomWebViewForced()) {
            // No Crosswalk web view can be set up here; this path always fails
            new XWalkWebView();
            throw null;
        }
        final OptionsProvider castOptions = castOptionsProvider;
        // The standard web view receives the chain while it is still empty.
        customWebView = new StdWebView(context, helper, interceptorChain, true, offline);
        wrapperToSet.webView = customWebView;
        View v = null;
        try {
            v = getStateWrapper().webView.getAsView();
        } catch (DestroyedException e) {
        }
        // The int overload of addView takes a child index, and MATCH_PARENT is -1, which appends
        // the web view as the container's last child.
        wrapperToSet.playerContainer.addView(v, ViewGroup.LayoutParams.MATCH_PARENT);
        JavaScriptBridge javaScriptBridge = new JavaScriptBridge(wrapperToSet.webView);
        wrapperToSet.javaScript = javaScriptBridge;
        // The message bus that addJavaScriptMessageListener and removeJavaScriptMessageListener
        // work on. It is registered with the bridge under "valsafenAndroid" just below.
        wrapperToSet.javaScriptMessageBus = new MessageDispatcher();
        wrapperToSet.javaScript.addInterface(wrapperToSet.webView.getWebViewHelper(), "valsafenWebViewHelper");
        wrapperToSet.javaScript.addInterface(wrapperToSet.javaScriptMessageBus, "valsafenAndroid");
        // A single dispatcher is shared by the cache, the cast controller and the player, and
        // release empties its maps.
        wrapperToSet.playerEventDispatcher = new PlayerEventDispatcherImpl(wrapperToSet.javaScript);
        // Offline views get a cache here and nothing from the online block below.
        if (offline) {
            wrapperToSet.cache = new CacheImpl(wrapperToSet.javaScript, wrapperToSet.playerEventDispatcher, applicationContext);
        }
        // Added before loadUrl, so the chain is complete when the page is requested, with the
        // asset interceptor first in line.
        interceptorChain.addInterceptor(assetRequestInterceptor);
        interceptorChain.addInterceptor(protocolRelativeInterceptor);
        interceptorChain.addInterceptor(imaRequestInterceptor);

        getStateWrapper().webView.loadUrl(htmlUri.toString());

        // Offline views stop here: they get no full-screen manager, player, cast, PiP, settings or
        // DESTROY subscription, so getPlayer and getSettings return null for them.
        if (!offline) {
            getStateWrapper().fullScreenManager = new FullScreenController(valsaFenViewHolder, getStateWrapper().javaScript);
            WebViewMessageHandler webViewMessageHandler = new WebViewMessageHandler(getStateWrapper().fullScreenManager);
            // The orientation handler is installed only when a holder exists.
            if (valsaFenViewHolder != null) {
                valsaFenViewHolder.setOrientationHandler(webViewMessageHandler);
            }
            // valsaFenViewHolder is dereferenced here without a null check, unlike the check
            // just above.
            settings = new ViewSettings(valsaFenViewHolder.getPlayerId(), webViewMessageHandler);

            // Cast setup runs on the main thread. Until it has run, and whenever it does not
            // succeed, cast stays null and getCast returns null.
            MainThreadPoster.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Context appContext = context.getApplicationContext();
                    boolean chromecastEnabled = false;
                    CastStrategy castStrategy = config.getCastStrategy();
                    // Cast needs four things: a strategy other than DISABLED, a manifest options
                    // provider, a Play Services availability code of 0 (ConnectionResult.SUCCESS),
                    // and a CastContext that can be obtained. If any one is missing, cast stays
                    // off.
                    if (castStrategy != CastStrategy.DISABLED) {
                        if (castOptions != null) {
                            int availabilityCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                            if (availabilityCode == 0) {
                                try {
                                    // Called only to check that a shared CastContext can be
                                    // obtained. Its exception is swallowed, which leaves
                                    // chromecastEnabled false.
                                    CastContext.getSharedInstance(appContext);
                                    chromecastEnabled = true;
                                } catch (Exception ex) {
                                    // no-op
                                }
                            }
                        }
                    }
                    if (chromecastEnabled) {
                        MainThreadPoster.assertMainThread();
                        getStateWrapper().cast = new CastController(getStateWrapper().javaScript, getStateWrapper().playerEventDispatcher, appContext, castStrategy);
                    }
                }
            });

            // The player wraps the same web view, bridge, dispatcher and interceptor chain built
            // above.
            getStateWrapper().player = new PlayerImpl(getStateWrapper().webView, getStateWrapper().javaScript, getStateWrapper().playerEventDispatcher, config, interceptorChain);
            // Picture-in-picture needs API 26 or higher and a PipConfiguration in the config.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (config.getPipConfiguration() != null) {
                    getStateWrapper().pipManager = new PiPController(getStateWrapper().player, valsaFenViewHolder, getStateWrapper().javaScript);
                }
            }
            ContextInitializer.cleanOnlineSegments(context);
            AutoRotateListener.getOrCreate(context.getApplicationContext());
            FullScreenSharedContext sharedContext = FullScreenSharedContext.getInstance();
            // Paired with the unregister call in release.
            sharedContext.register(valsaFenViewHolder);
            PlayerEventDispatcher dispatcher = ((PlayerEventDispatcher) getStateWrapper().playerEventDispatcher);
            // Subscribes a DestroyEventHandler for this view to the player's DESTROY event. That
            // handler calls release, which is how the JavaScript call made by onDestroy ends in
            // native teardown.
            dispatcher.addHandler(getStateWrapper().player, PlayerEventTypes.DESTROY, new DestroyEventHandler(this), dispatcher.eventProcessorsMap);
        }
    }

    @Override
    public void addJavaScriptMessageListener(String name, MessageListener messageListener) {
        // After release the call is only logged; otherwise the listener is added to the message
        // bus.
        if (isDestroyed) {
            logDestroyedUse();
            return;
        }
        getStateWrapper().javaScriptMessageBus.addListener(name, messageListener);
    }

    /**
     * The order of steps matters. isDestroyed is set first so the public methods bail out;
     * components are released while the state is still reachable; the container and web view are
     * captured before the state is dropped; stateWrapper is nulled last so later getters throw
     * ValsaFenDestroyedException.
     */
    public static void release(ValsaFenWebView toBeDestroyed) {
        toBeDestroyed.isDestroyed = true;

        {
            CastController cast = toBeDestroyed.getStateWrapper().cast;
            if (cast != null) {
                cast.release();
            }
        }

        if (toBeDestroyed.valsaFenViewHolder != null) {
            FullScreenSharedContext.getInstance().unregister(toBeDestroyed.valsaFenViewHolder);
            toBeDestroyed.valsaFenViewHolder.destroy();
        }

        toBeDestroyed.getStateWrapper().player.release();
        ViewGroup playerContainer = toBeDestroyed.getStateWrapper().playerContainer;
        CustomWebView toBeDestroyedWebView = toBeDestroyed.getStateWrapper().webView;
        Runnable viewCleanUpTask = new ViewCleanupTask(toBeDestroyed, playerContainer, toBeDestroyedWebView);
        // View removal and web view destruction are posted to the main thread. The references
        // captured above keep the task working even though stateWrapper is gone by the time it
        // runs.
        MainThreadPoster.postToMainThread(viewCleanUpTask);
        // Clears the listeners of the shared LifeCycleDispatcher instance, not only those added
        // for this view.
        LifeCycleDispatcher.getInstance().clearListeners();
        PlayerEventDispatcherImpl dispatcher = toBeDestroyed.getStateWrapper().playerEventDispatcher;
        // The keys are copied into an array first, so the loop can remove entries from this map
        // without iterating its live key set.
        String[] listenerTypes = ((PlayerEventDispatcher) dispatcher).eventListenersMap.keySet().toArray(new String[0]);
        for (String listenerType : listenerTypes) {
            ((PlayerEventDispatcher) dispatcher).eventListenersMap.remove(listenerType);
            dispatcher.removeAllEventListeners(listenerType);
        }
        // Processor keys get the same copy-then-remove treatment, which also drops the DESTROY
        // handler registered by the constructor.
        String[] processorTypes = ((PlayerEventDispatcher) dispatcher).eventProcessorsMap.keySet().toArray(new String[0]);
        for (String processorType : processorTypes) {
            ((PlayerEventDispatcher) dispatcher).eventProcessorsMap.remove(processorType);
            dispatcher.removeAllEventListeners(processorType);
        }
        // From here on, getStateWrapper throws ValsaFenDestroyedException for every caller.
        toBeDestroyed.stateWrapper = null;
    }

    /**
     * Static accessor used by ViewCleanupTask. frameLayout is never cleared, so it still answers
     * after release.
     */
    public static FrameLayout getFrameLayout(ValsaFenWebView valsaFenWebView) {
        return valsaFenWebView.frameLayout;
    }

    @Override
    public void evaluateJavaScript(String js, ValueCallback<String> c) {
        // Logged and skipped after release; otherwise the script is handed to the bridge together
        // with the callback.
        if (isDestroyed) {
            logDestroyedUse();
            return;
        }
        JavaScriptBridge javaScript = getStateWrapper().javaScript;
        javaScript.evaluateJs(js, c);
    }

    /**
     * These getters go through getStateWrapper, so after release they throw
     * ValsaFenDestroyedException instead of checking isDestroyed.
     */
    @Override
    public Cast getCast() {
        return getStateWrapper().cast;
    }

    @Override
    public FullScreenController getFullscreenManager() {
        return getStateWrapper().fullScreenManager;
    }

    @Override
    public PiPManager getPiPManager() {
        return getStateWrapper().pipManager;
    }

    @Override
    public Player getPlayer() {
        return getStateWrapper().player;
    }

    @Override
    public ValsaFenSettings getSettings() {
        // Reads the field directly, so it still answers after release.
        return settings;
    }

    /**
     * Single gate for all state access; it fails only once release has nulled stateWrapper.
     */
    public ViewState getStateWrapper() throws ValsaFenDestroyedException {
        if (stateWrapper == null) {
            throw new ValsaFenDestroyedException();
        }
        return stateWrapper;
    }

    @Override
    public boolean isDestroyed() {
        return isDestroyed;
    }

    public final void logDestroyedUse() {
        Log.e(THEOPLAYERWEBVIEW_TAG, "Trying to use a destroyed " + ValsaFenWebView.class.getSimpleName());
    }

    @Override
    public void onDestroy() {
        // Returns silently if already destroyed, without the log that the other lifecycle methods
        // write.
        if (isDestroyed) {
            return;
        }
        JavaScriptBridge javaScript = getStateWrapper().javaScript;
        Player player = getStateWrapper().player;
        // Only asks the page's player to destroy itself; native teardown follows when the DESTROY
        // event reaches DestroyEventHandler.
        javaScript.evaluateJs("player.destroy()", JavaScriptBridge.NOOP_HANDLER);
    }

    @Override
    public void onPause() {
        if (isDestroyed) {
            logDestroyedUse();
            return;
        }
        // The player is paused only when it is not casting, not in the middle of a full-screen
        // toggle and not in PiP.
        CastController cast = getStateWrapper().cast;
        if (cast != null && cast.isCasting()) {
            // Pause casting playback
            cast.startSession();
        } else if (getStateWrapper().fullScreenManager.isFullScreenToggleInProgress()) {
            // Prevent going to fullscreen from pausing the player.
        } else if (getStateWrapper().pipManager != null && getStateWrapper().pipManager.isInPiP()) {
            // Nor in picture-in-picture, where Android pauses the activity it shows in the small
            // window and the player plays on.
        } else {
            getStateWrapper().player.pause();
        }
        // Runs after whichever branch above was taken, so pause listeners are notified in every
        // non-destroyed case.
        LifeCycleDispatcher.getInstance().notifyPause();
    }

    @Override
    public void onResume() {
        if (isDestroyed) {
            logDestroyedUse();
            return;
        }
        CastController cast = getStateWrapper().cast;
        // stopSession is called on every resume whenever a cast controller exists, whether or not
        // it is casting.
        if (cast != null) {
            cast.stopSession();
        }

        if (getStateWrapper().webView != null) {
            getStateWrapper().webView.onResume();
        }


        if (isDestroyed) {
            logDestroyedUse();
            return;
        }

        // Resume listeners are notified only after the web view itself has resumed.
        LifeCycleDispatcher.getInstance().notifyResume();

    }

    @Override
    public void removeJavaScriptMessageListener(String name, MessageListener messageListener) {
        if (isDestroyed) {
            logDestroyedUse();
            return;
        }
        // Logged and skipped after release; otherwise the listener is removed from the message
        // bus.
        getStateWrapper().javaScriptMessageBus.removeListener(name, messageListener);
    }
}
