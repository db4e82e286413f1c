/*
 * Connects a web page's JavaScript to an EMPClient analytics client, with the page calling the
 * methods marked @JavascriptInterface. initialise must come first: it builds the client from JSON
 * configuration, and every other page call except unload returns early while the client is null.
 * After that the page sends device and session metadata, starts an ABR session, and reports view
 * states, events and shutdown. While a session is open the bridge is registered with
 * LifeCycleDispatcher, so activity pause and resume reach the page as script calls. exitSession
 * and unload remove that registration.
 */
package agama.bridge;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;

import app.event.EventJsonHelper;
import com.velsarix.sdk.internal.util.ConnectionTypes;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import valsafen.lifecycle.LifeCycleDispatcher;

import com.valsafen.android.api.source.SourceType;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.analytics.AgamaLogLevel;
import com.valsafen.android.api.source.analytics.AgamaPlayerConfiguration;
import com.valsafen.android.api.source.analytics.AgamaSourceConfiguration;
import com.valsafen.android.api.source.ssai.StreamType;
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import tv.agama.emp.client.Definitions;
import tv.agama.emp.client.EMPClient;
import tv.agama.emp.client.exception.AgamaException;

/**
 * Implements LifeCycleListener so the dispatcher can call back on activity pause and resume
 * between abrSession and exitSession or unload.
 */
public class AgamaBridge implements LifeCycleListener {
    private static final String TAG = "AgamaBridge";
    private static final String AGAMA_SHARED_FILE = "AGAMA_SHARED_FILE";
    /**
     * Key under which the first device id received is written to the private preferences file.
     */
    private static final String AGAMA_DEVICE_ID = "AGAMA_DEVICE_ID";

    private AgamaPlayerConfiguration agamaPlayerConfiguration;
    private EMPClient empClient;
    private Context context;
    private JavaScriptBridge javaScript;
    private SharedPreferences sharedPreferences;
    /**
     * Stays null until the first signalDeviceMetadata call after initialise, then keeps that value
     * even if later calls pass a different id.
     */
    private String deviceId;

    public AgamaBridge(Context context, JavaScriptBridge javaScript) {
        this.context = context;
        this.javaScript = javaScript;
        this.sharedPreferences = context.getSharedPreferences(AGAMA_SHARED_FILE, Context.MODE_PRIVATE);
    }

    @JavascriptInterface
    public void initialise(String configuration) {
        // Reopening the preferences here restores them after unload has set the field to null, so
        // a bridge can be initialised again.
        sharedPreferences = context.getSharedPreferences(AGAMA_SHARED_FILE, Context.MODE_PRIVATE);
        try {
            agamaPlayerConfiguration = EventJsonHelper.fromJson(configuration, AgamaPlayerConfiguration.class);
            final AgamaLogLevel logLevel = agamaPlayerConfiguration.getLogLevel();

            if (logLevel != null) {
                // The two-argument constructor is used only when the configuration names a log
                // level, mapped through toLogLevel.
                empClient = new EMPClient(agamaPlayerConfiguration.getConfig(), toLogLevel(logLevel));
            } else {
                empClient = new EMPClient(agamaPlayerConfiguration.getConfig());
            }
        } catch (AgamaException e) {
            // On AgamaException empClient keeps its previous value, which is null on first use, so
            // later calls stay no-ops.
            Log.e(TAG, "Failed to initialise EMPClient.");
        }
    }

    @JavascriptInterface
    public void setMeasurement(String name, int value) {
        if (empClient == null) {
            return;
        }

        // Enum valueOf needs the exact constant name and throws IllegalArgumentException for any
        // other string, including a lower-case spelling.
        final Definitions.Measurement measurement = Definitions.Measurement.valueOf(name);
        empClient.setMeasurement(measurement, value);
    }

    @JavascriptInterface
    public void signalDeviceMetadata(String deviceId, String buildVersion, String buildDate) {
        if (empClient == null) {
            return;
        }
        // Only the first id is stored; apply below writes it to disk asynchronously.
        if (this.deviceId == null) {
            this.deviceId = deviceId;
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(AGAMA_DEVICE_ID, deviceId);
            editor.apply();
        }

        // Uses the field rather than the argument, so the first id received is always the one
        // reported.
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.DEVICE_ID, this.deviceId);
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.DEVICE_TYPE, getDeviceType());

        empClient.setDeviceMetadata(Definitions.DeviceMetadata.DEVICE_MANUFACTURER, getDeviceManufacturer());
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.DEVICE_MODEL, Build.MODEL);
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.DEVICE_IP, getDeviceIpAddress());
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.DEVICE_OS, "Android");
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.DEVICE_OS_VERSION, getDeviceSystemVersion());
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.PLAYER, "ValsaFen");
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.PLAYER_VERSION, "2.88.0");
        empClient.setDeviceMetadata(
                Definitions.DeviceMetadata.EMPCLIENT_INTEGRATION_VERSION,
                buildVersion);
        empClient.setDeviceMetadata(
                Definitions.DeviceMetadata.EMPCLIENT_INTEGRATION_BUILDDATE,
                buildDate);

        // Values from the configuration take priority; the package name and version name are
        // fallbacks, each empty if the package lookup fails.
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.APPLICATION,
                agamaPlayerConfiguration.getApplication() != null ? agamaPlayerConfiguration.getApplication() : getPackageName());
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.APPLICATION_VERSION,
                agamaPlayerConfiguration.getApplicationVersion() != null ? agamaPlayerConfiguration.getApplicationVersion() : getAppVersion());

        // The connection type is sent only when one can be determined; otherwise the key is left
        // unset.
        if(ConnectionTypes.getConnectionType(context) != null) {
            empClient.setDeviceMetadata(Definitions.DeviceMetadata.DATA_CONNECTION_TYPE, ConnectionTypes.getConnectionType(context));
        }

        // The account id is optional and is sent only when the configuration provides it.
        if (agamaPlayerConfiguration.getUserAccountID() != null) {
            empClient.setDeviceMetadata(Definitions.DeviceMetadata.USER_ACCOUNT_ID, agamaPlayerConfiguration.getUserAccountID());
        }
    }

    @JavascriptInterface
    public void setSessionMetadataNumber(String measurement, int value) {
        if (empClient == null) {
            return;
        }
        final Definitions.SessionMetadata metadata = Definitions.SessionMetadata.valueOf(measurement);
        empClient.setSessionMetadata(metadata, value);
    }
    @JavascriptInterface
    public void setSessionMetadataString(String metadata, String value) {
        if (empClient == null) {
            return;
        }
        final Definitions.SessionMetadata mapped = Definitions.SessionMetadata.valueOf(metadata);
        empClient.setSessionMetadata(mapped, value);
    }

    @JavascriptInterface
    public void abrSession(String source, String sourceConfig) {
        if (empClient == null) {
            return;
        }

        final TypedSource typedSource = EventJsonHelper.fromJson(source, TypedSource.class);
        final AgamaSourceConfiguration sourceConfiguration = EventJsonHelper.fromJson(sourceConfig, AgamaSourceConfiguration.class);
        // Only StreamType.VOD maps to the VOD playlist type; any other stream type, or none, is
        // reported as LIVE.
        final Definitions.DsPlaylistType playlistType = (sourceConfiguration.getStreamType() == StreamType.VOD) ? Definitions.DsPlaylistType.VOD : Definitions.DsPlaylistType.LIVE;

        // Registering before the session starts means pause and resume during the whole session
        // reach the page.
        LifeCycleDispatcher.getInstance().addListener(this);
        // Every session begins in the INITIAL_BUFFERING view state; the page moves it on through
        // viewStateChanged.
        empClient.abrSession(
                typedSource.getSrc(),
                toDsProtocol(typedSource.getType()),
                sourceConfiguration.getAsset(),
                playlistType,
                Definitions.ViewStates.INITIAL_BUFFERING
        );
    }

    @JavascriptInterface
    public void viewStateChanged(String state) {
        if (empClient == null) {
            return;
        }

        final Definitions.ViewStates mappedState = Definitions.ViewStates.valueOf(state);
        empClient.viewStateChanged(mappedState);
    }

    @JavascriptInterface
    public void viewStateExtended(String state, String playerState, String advertisingState) {
        if (empClient == null) {
            return;
        }

        final Definitions.ViewStates mappedState = Definitions.ViewStates.valueOf(state);
        empClient.viewStateExtended(mappedState, playerState, advertisingState);
    }

    @JavascriptInterface
    public void event(String type, String value) {
        if (empClient == null) {
            return;
        }

        empClient.event(type, value);
    }

    @JavascriptInterface
    public void shutdown(String type) {
        if (empClient == null) {
            return;
        }

        // Only "shutdown_normal_shutdown" triggers a shutdown; any other string is ignored, and a
        // null type throws NullPointerException from the string switch.
        switch(type) {
            case "shutdown_normal_shutdown":
                empClient.shutdown(Definitions.ShutdownType.NORMAL_SHUTDOWN);
                break;
        }
    }

    @JavascriptInterface
    public void exitSession() {
        if (empClient == null) {
            return;
        }

        // Unregisters first, so no pause or resume callbacks arrive after the session has ended.
        LifeCycleDispatcher.getInstance().removeListener(this);
        empClient.exitSession();
    }

    @JavascriptInterface
    public void unload() {
        // Has no null guard. Clearing the client turns every later page call into a no-op until
        // initialise is called again.
        LifeCycleDispatcher.getInstance().removeListener(this);
        empClient = null;
        sharedPreferences = null;
    }

    // Pads the Android release string to three version components.
    private String getDeviceSystemVersion() {
        // For example, "11" splits into one part and becomes "11.0.0", "8.1" becomes "8.1.0", and
        // "4.4.4" is returned unchanged.
        String[] versionNumberParts = Build.VERSION.RELEASE.split("\\.");
        if (versionNumberParts.length == 1)
            return Build.VERSION.RELEASE + ".0.0";
        if (versionNumberParts.length == 2)
            return Build.VERSION.RELEASE + ".0";
        else
            return Build.VERSION.RELEASE;
    }
    private String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    private String getDeviceType() {
        // A television UI mode takes priority over screen size, so a large-screen TV still reports
        // "tv".
        final UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return "tv";
        }
        // Masks out the size bits; large and extra-large layouts give "tablet", and normal and
        // small give "phone".
        if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return "tablet";
        }
        return "phone";
    }

    // Returns the first address that is neither loopback nor link-local, or an empty string.
    private String getDeviceIpAddress() {
        try {
            // Interfaces and addresses are checked in the order the system lists them, so the
            // result may be an IPv4 or an IPv6 address. A null interface list makes
            // Collections.list throw, and the catch block turns that into the empty string.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("DeviceUtil", "Could not obtain Device IP address: " + e.toString());
        }
        return "";
    }

    private String getPackageName() {
        try {
            // Looks up this app's own package info; a NameNotFoundException yields an empty string
            // rather than failing the metadata call.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private String getAppVersion() {
        try {
            // Reports the versionName of the app's own package, or an empty string if the lookup
            // fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public final Definitions.LogLevel toLogLevel(AgamaLogLevel logLevel) {
        // INFO, DEBUG, ERROR and FATAL map by name; any other level, such as a warning level,
        // falls through to WARNING.
        switch (logLevel) {
            case INFO:
                return Definitions.LogLevel.INFO;
            case DEBUG:
                return Definitions.LogLevel.DEBUG;
            case ERROR:
                return Definitions.LogLevel.ERROR;
            case FATAL:
                return Definitions.LogLevel.FATAL;
            default:
                return Definitions.LogLevel.WARNING;
        }
    }

    public final Definitions.DsProtocol toDsProtocol(final SourceType type) {
        // A source with no type maps to UNDEFINED instead of failing the switch. DASH becomes
        // MPEG_DASH, both HLS and HLSX become APPLE_HLS, and anything else is UNDEFINED.
        if (type == null) {
            return Definitions.DsProtocol.UNDEFINED;
        }
        switch (type) {
            case DASH:
                return Definitions.DsProtocol.MPEG_DASH;
            case HLS:
            case HLSX:
                return Definitions.DsProtocol.APPLE_HLS;
            default:
                return Definitions.DsProtocol.UNDEFINED;
        }
    }

    @Override
    public void onTPVActivityPause() {
        // Calls the page's upward bridge object; NOOP_HANDLER discards whatever the script
        // returns.
        javaScript.evaluateJs("agamaUpwardBridge.goingToBackground();", JavaScriptBridge.NOOP_HANDLER);
    }

    @Override
    public void onTPVActivityResume() {
        // The counterpart of the pause callback, telling the page that the activity is back in the
        // foreground.
        javaScript.evaluateJs("agamaUpwardBridge.comingToForeground();", JavaScriptBridge.NOOP_HANDLER);
    }
}
