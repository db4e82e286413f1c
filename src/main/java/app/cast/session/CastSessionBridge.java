package app.cast.session;

import static app.threading.MainThreadPoster.assertMainThread;
import static app.threading.MainThreadPoster.runOnMainThread;

import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.Preconditions;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.source.metadata.ChromecastMetadataType;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that bridges between the JavaScript chromecast layer and a Google Cast SDK session.
 */
public class CastSessionBridge {
    private static final String SESSION_BRIDGE = "chromecastSessionUpwardBridge";

    private final RemoteMediaClient remoteMediaClient;
    private final CastSession session;
    private final JavaScriptBridge javaScript;
    private final CastStrategy castStrategy;
    private final RemoteMediaCallback callback;
    private final CastVolumeListener castListener;
    private String receiverName;

    private MediaSessionBridge mediaSessionBridge = null;

    /**
     * Whether or not we received the "initialize" call from the JS layer.
     */
    private boolean initialized = false;
    /**
     * Whether or not the listeners are attached to the Google Cast SDK.
     */
    private boolean listenersAttached = false;

    /**
     * Create a new Bridge.
     *
     * @param session   the Google Cast SDK session.
     * @param javaScript the JavaScript interface.
     * @param castStrategy the cast strategy.
     */
    public CastSessionBridge(CastSession session, JavaScriptBridge javaScript, CastStrategy castStrategy) {
        assertMainThread();

        this.session = session;
        this.javaScript = javaScript;
        this.castStrategy = castStrategy;

        // Read once here; getReceiverName() returns this copy and never reads the session again.
        this.receiverName = session.getCastDevice().getFriendlyName();
        this.remoteMediaClient = session.getRemoteMediaClient();
        this.callback = new RemoteMediaCallback();
        this.castListener = new CastVolumeListener();

        // Listeners attach at construction, before initialize() arrives, so early callbacks keep
        // their state but runScript drops their scripts.
        attachListeners();
    }

    /**
     * Attach the listeners to the Google Cast SDK.
     */
    public final void attachListeners() {
        assertMainThread();

        // The flag keeps attaching idempotent, so resume() on an attached bridge adds no duplicate
        // listeners. detachListeners() clears it the same way.
        if (!listenersAttached) {
            listenersAttached = true;
            Preconditions.checkMainThread("Must be called from the main thread.");
            if (castListener != null) {
                session.addCastListener(castListener);
            }
            Preconditions.checkMainThread("Must be called from the main thread.");
            if (callback != null) {
                remoteMediaClient.registerCallback(callback);
            }
        }
    }

    /**
     * Release this bridge.
     */
    public void release() {
        // The field is copied into a local so the posted task holds the bridge present at this
        // moment, even if a callback replaces or clears the field before the task runs.
        final MediaSessionBridge mediaSessionBridge = this.mediaSessionBridge;
        if (mediaSessionBridge != null) {
            runOnMainThread(new DetachAndPauseTask(mediaSessionBridge));
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                detachListeners(CastSessionBridge.this);
            }
        });
    }

    /**
     * Resume this bridge: reconnects the media session bridge and attaches the listeners again.
     */
    public void resume() {
        // Mirrors release(): the same local capture, then listeners are attached again through the
        // idempotent attachListeners().
        final MediaSessionBridge mediaSessionBridge = this.mediaSessionBridge;
        if (mediaSessionBridge != null) {
            runOnMainThread(new SessionConnectTask(mediaSessionBridge));
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                attachListeners();
            }
        });
    }

    /**
     * Detach all listeners from the Google Cast SDK.
     * @param value the bridge.
     */
    public static void detachListeners(CastSessionBridge value) {
        assertMainThread();

        if (value.listenersAttached) {
            value.listenersAttached = false;
            Preconditions.checkMainThread("Must be called from the main thread.");
            if (value.castListener != null) {
                value.session.removeCastListener(value.castListener);
            }
            Preconditions.checkMainThread("Must be called from the main thread.");
            if (value.callback != null) {
                value.remoteMediaClient.unregisterCallback(value.callback);
            }
        }
    }

    /**
     * Called from the JavaScript layer to initialize the bridge.
     */
    @JavascriptInterface
    public void initialize() {
        // Set on the calling thread before the work is posted, so scripts run by that work are not
        // dropped by runScript().
        initialized = true;
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (castStrategy == CastStrategy.AUTO) {
                    // The null check makes repeated initialize() calls join only once. A second
                    // call neither creates another bridge nor runs join() again.
                    if (remoteMediaClient.hasMediaSession() && mediaSessionBridge == null) {
                        mediaSessionBridge = new MediaSessionBridge(remoteMediaClient, javaScript);
                        // join() runs before the state-change notice, so the JS layer has joined
                        // when it queries getMediaSession().
                        runScript(CastSessionBridge.this, "player.cast.chromecast.join()");
                        runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyMediaSessionStateChange()");
                    }
                } else {
                    if (remoteMediaClient.hasMediaSession()) {
                        // Strategy is not AUTO while a media session is active
                        remoteMediaClient.stop();
                    }
                }
            }
        });
    }

    /**
     * Called from the JavaScript layer to load a source on the receiver.
     * @param source the content ID.
     * @param type the content type.
     * @param currentTimeInSeconds the start position in seconds.
     * @param serializedCustomData the serialized custom data, or null.
     * @param serializedSourceDescription the serialized source description.
     */
    @JavascriptInterface
    public void loadMedia(final String source, final String type, final double currentTimeInSeconds,
            final String serializedCustomData, final String serializedSourceDescription) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Seconds become whole milliseconds, e.g. 12.3456 s gives round(12345.6) =
                    // 12346 ms.
                    long startPosition = Math.round(currentTimeInSeconds * 1000.0);
                    // Invalid JSON throws here and is logged by the catch below, which reports
                    // notifyLoadFailed to the JS layer.
                    MediaMetadata metadata = createMetadata(new JSONObject(serializedSourceDescription));
                    // Missing custom data becomes an empty object rather than null.
                    JSONObject customData = serializedCustomData != null ? new JSONObject(serializedCustomData)
                            : new JSONObject();
                    // Runs inside the try, so a null source is handled like the JSON errors.
                    MediaInfo mediaInfo = new MediaInfo.Builder(source).setContentType(type)
                            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
                    RemoteMediaClient client = remoteMediaClient;
                    Boolean autoplay = true;
                    // Always autoplays at rate 1.0 from startPosition in milliseconds.
                    MediaLoadRequestData loadRequest = new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo)
                            .setAutoplay(autoplay).setCurrentTime(startPosition).setPlaybackRate(1.0)
                            .setCustomData(customData).build();
                    Preconditions.checkMainThread("Must be called from the main thread.");
                    PendingResult<RemoteMediaClient.MediaChannelResult> pendingResult = client.load(loadRequest);
                    pendingResult.setResultCallback(new ResultCallback<RemoteMediaClient.MediaChannelResult>() {
                        @Override
                        public void onResult(RemoteMediaClient.MediaChannelResult loadResult) {
                            if (loadResult.getStatus().isSuccess()) {
                                runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyLoadSuccess()");
                            } else {
                                // A null status message falls back to fixed text. JSONObject.quote
                                // makes it a JS string literal, so quotes inside it cannot end the
                                // script string.
                                String value = loadResult.getStatus().getStatusMessage();
                                if (value == null) {
                                    value = "Error while loading";
                                }
                                runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyLoadFailed(" + JSONObject.quote(value) + ")");
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.d("Chromecast", "Load was called with a parameter that is not valid JSON: " + e.getMessage());
                    runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyLoadFailed(" + JSONObject.quote("Error while loading") + ")");
                }
            }
        });
    }

    /**
     * Called from the JavaScript layer to send a message to the receiver.
     * @param namespace the namespace.
     * @param message the message.
     * @param messageId the message ID - for reporting back.
     */
    @JavascriptInterface
    public void sendMessage(final String namespace, final String message, final int messageId) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Preconditions.checkMainThread("Must be called from the main thread.");
                PendingResult<Status> result = session.sendMessage(namespace, message);
                result.setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status sendResult) {
                        if (sendResult.isSuccess()) {
                            // messageId is an int and goes in unquoted; only the error text needs
                            // quoting.
                            runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyMessageSuccess(" + messageId + ")");
                        } else {
                            String value = sendResult.getStatusMessage();
                            if (value == null) {
                                value = "Error while sending message";
                            }
                            runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyMessageError(" + messageId + ", " + JSONObject.quote(value) + ")");
                        }
                    }
                });
            }
        });
    }

    /**
     * Called from the JavaScript layer to start forwarding messages of a namespace.
     * @param namespace the namespace.
     */
    @JavascriptInterface
    public void startForwardingMessages(final String namespace) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The namespace parameter here shadows the outer one and is the namespace the
                // message arrived on.
                Cast.MessageReceivedCallback messageCallback = new Cast.MessageReceivedCallback() {
                    @Override
                    public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
                        // quote as JS string literals so the received text cannot break out of the script
                        runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyMessage("
                                + JSONObject.quote(namespace) + ", " + JSONObject.quote(message) + ")");
                    }
                };
                Preconditions.checkMainThread("Must be called from the main thread.");
                session.setMessageReceivedCallbacks(namespace, messageCallback);
            }
        });
    }

    /**
     * Called from the JavaScript layer to stop forwarding messages of a namespace.
     * @param namespace the namespace.
     */
    @JavascriptInterface
    public void stopForwardingMessages(final String namespace) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Preconditions.checkMainThread("Must be called from the main thread.");
                session.removeMessageReceivedCallbacks(namespace);
            }
        });
    }

    /**
     * Called from the JavaScript layer to set the volume.
     * @param volume the volume (double)
     */
    @JavascriptInterface
    public void setVolume(final double volume) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A failure is swallowed, and no error reaches the JS layer.
                    session.setVolume(volume);
                } catch (IOException e) {
                    // ignore
                }
            }
        });
    }

    /**
     * Called from the JavaScript layer to set the muted state.
     * @param muted the muted state
     */
    @JavascriptInterface
    public void setMuted(final boolean muted) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // As in setVolume, a failure is swallowed without any notice.
                    session.setMute(muted);
                } catch (IOException e) {
                    // ignore
                }
            }
        });
    }

    /**
     * Called from the JavaScript layer to get the receiver name.
     * @return the receiver name.
     */
    @JavascriptInterface
    public String getReceiverName() {
        return receiverName;
    }

    /**
     * Called from the JavaScript layer to get the media session.
     * @return the MediaSession, or null.
     */
    @JavascriptInterface
    public MediaSessionBridge getMediaSession() {
        return mediaSessionBridge;
    }

    /**
     * Creates the media metadata from a source description.
     * @param serializedJsonOptions the source description.
     * @return the media metadata.
     * @throws JSONException if any JSON issue occurs.
     */
    public static MediaMetadata createMetadata(final JSONObject serializedJsonOptions) throws JSONException {
        // Metadata is optional. A missing block, or a metadataType that fromName does not resolve,
        // falls back to GENERIC.
        JSONObject metadata = serializedJsonOptions.optJSONObject("metadata");

        int metadataType;
        if (metadata == null) {
            metadataType = ChromecastMetadataType.GENERIC.getNativeType();
        } else {
            ChromecastMetadataType type = ChromecastMetadataType.fromName(metadata.optString("metadataType", null));
            metadataType = (type == null ? ChromecastMetadataType.GENERIC : type).getNativeType();
        }
        final MediaMetadata mediaMetadata = new MediaMetadata(metadataType);

        // optString yields an empty string for a missing poster, which the check skips. The poster
        // is added before any metadata images and carries width and height 0.
        final String poster = serializedJsonOptions.optString("poster");
        if (poster != null && !poster.isEmpty()) {
            mediaMetadata.addImage(new WebImage(Uri.parse(poster), 0, 0));
        }

        if (metadata != null) {
            Iterator<String> i = metadata.keys();
            while (i.hasNext()) {
                String key = i.next();
                Object value = metadata.get(key);
                switch (key) {
                    // Both keys are skipped: metadataType was consumed above, and type is not
                    // copied.
                    case "metadataType":
                    case "type":
                        break;
                    case "images":
                        // A non-array images value is ignored. An object entry needs "src"
                        // (getString throws and aborts the whole load), while any other entry is
                        // used as a URL by its text form.
                        if (value instanceof JSONArray) {
                            JSONArray images = (JSONArray) value;
                            WebImage webImage;
                            for (int j = 0; j < images.length(); j++) {
                                Object imageDefinition = images.get(j);
                                if (imageDefinition instanceof JSONObject) {
                                    JSONObject image = (JSONObject) imageDefinition;
                                    webImage = new WebImage(
                                            Uri.parse(image.getString("src")),
                                            image.optInt("width", 0),
                                            image.optInt("height", 0));
                                } else {
                                    webImage = new WebImage(Uri.parse(String.valueOf(imageDefinition)), 0, 0);
                                }

                                mediaMetadata.addImage(webImage);
                            }
                        }
                        break;
                    case "releaseDate": {
                        String date = value.toString();
                        Calendar calendar;
                        if (date == null) {
                            calendar = null;
                        } else {
                            // Only year, month and day are read, so a parsed value lands at local
                            // midnight and takes the shorter yyyyMMdd pattern below.
                            SimpleDateFormat yymmddFormat = new SimpleDateFormat("yyyy-MM-dd");
                            Date parsed;
                            try {
                                parsed = yymmddFormat.parse(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                parsed = null;
                            }
                            if (parsed == null) {
                                break;
                            }
                            calendar = Calendar.getInstance();
                            calendar.setTime(parsed);
                        }
                        mediaMetadata.putDate(key, calendar);
                        break;
                    }
                    default:
                        // Every other key is stored as text via toString(), so numbers, booleans
                        // and nested objects keep their JSON text form.
                        mediaMetadata.putString(key, value.toString());
                        break;
                }
            }
        }

        return mediaMetadata;
    }

    public static RemoteMediaClient getRemoteMediaClient(CastSessionBridge bridge) {
        return bridge.remoteMediaClient;
    }

    public static MediaSessionBridge getMediaSessionBridge(CastSessionBridge bridge) {
        return bridge.mediaSessionBridge;
    }

    /**
     * Returns the value it stored.
     */
    public static MediaSessionBridge setMediaSessionBridge(CastSessionBridge bridge, MediaSessionBridge mediaSessionBridge) {
        bridge.mediaSessionBridge = mediaSessionBridge;
        return mediaSessionBridge;
    }

    public static JavaScriptBridge getJavaScript(CastSessionBridge bridge) {
        return bridge.javaScript;
    }

    public static CastStrategy getCastStrategy(CastSessionBridge bridge) {
        return bridge.castStrategy;
    }

    public static CastSession getSession(CastSessionBridge bridge) {
        return bridge.session;
    }

    /**
     * Script results are discarded through NOOP_HANDLER.
     */
    public static void runScript(CastSessionBridge bridge, String script) {
        // Only run the JavaScript if the bridge was initialized from the JS layer.
        if (bridge.initialized) {
            bridge.javaScript.evaluateJs(script, JavaScriptBridge.NOOP_HANDLER);
        }
    }

    /**
     * Keeps the media session bridge in sync with the remote media client.
     */
    public class RemoteMediaCallback extends RemoteMediaClient.Callback {
        public RemoteMediaCallback() {
        }

        @Override
        public void onStatusUpdated() {
            assertMainThread();

            final boolean sessionIsActive = remoteMediaClient.hasMediaSession();
            if (mediaSessionBridge != null) {
                // Sent before the bridge may be cleared, so the last status still goes out through
                // the old bridge.
                mediaSessionBridge.sendMediaStatusUpdate();
                if (!sessionIsActive) {
                    mediaSessionBridge = null;
                    runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyMediaSessionStateChange()");
                }
            } else if (sessionIsActive) {
                mediaSessionBridge = new MediaSessionBridge(remoteMediaClient, javaScript);
                runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyMediaSessionStateChange()");
            }
        }
    }

    /**
     * Forces callbacks to be run from the main thread
     */
    public class CastVolumeListener extends Cast.Listener {
        @Override
        public void onVolumeChanged() {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Preconditions.checkMainThread("Must be called from the main thread.");
                    double volume = session.getVolume();
                    boolean muted = session.isMute();
                    // Doubles and booleans concatenate as JS literals, e.g. volume 0.5 and not
                    // muted give notifyVolumeChange(0.5, false).
                    runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyVolumeChange(" + volume + ", " + muted + ")");
                }
            });
        }
    }
}
