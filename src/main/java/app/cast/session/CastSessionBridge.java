package app.cast.session;

import static app.threading.MainThreadPoster.assertMainThread;
import static app.threading.MainThreadPoster.runOnMainThread;

import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.velsarix.sdk.internal.util.JavaScriptBridge;

import b.h.a.d.d.i_2;
import b.h.a.d.d.j_2;
import b.h.a.d.d.t.l0;
import b.h.a.d.d.t.m.h_2;
import b.h.a.d.d.t.m.u;
import b.h.a.d.d.t.m0;
import b.h.a.d.d.u1;
import b.h.a.d.d.x0;
import b.h.a.d.e.m.k.p;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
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

    private final h_2 remoteMediaClient;
    private final b.h.a.d.d.t.c_2 session;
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
    public CastSessionBridge(b.h.a.d.d.t.c_2 session, JavaScriptBridge javaScript, CastStrategy castStrategy) {
        assertMainThread();

        this.session = session;
        this.javaScript = javaScript;
        this.castStrategy = castStrategy;

        // Read once here; getReceiverName() returns this copy and never reads the session again.
        this.receiverName = session.k().q;
        this.remoteMediaClient = session.l();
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
            b.h.a.d.d.t.f_2.d("Must be called from the main thread.");
            if (castListener != null) {
                session.f.add(castListener);
            }
            b.h.a.d.d.t.f_2.d("Must be called from the main thread.");
            if (callback != null) {
                remoteMediaClient.i.add(callback);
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
            b.h.a.d.d.t.f_2.d("Must be called from the main thread.");
            if (value.castListener != null) {
                value.session.f.remove(value.castListener);
            }
            b.h.a.d.d.t.f_2.d("Must be called from the main thread.");
            if (value.callback != null) {
                value.remoteMediaClient.i.remove(value.callback);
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
                    if (remoteMediaClient.j() && mediaSessionBridge == null) {
                        mediaSessionBridge = new MediaSessionBridge(remoteMediaClient, javaScript);
                        // join() runs before the state-change notice, so the JS layer has joined
                        // when it queries getMediaSession().
                        runScript(CastSessionBridge.this, "player.cast.chromecast.join()");
                        runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyMediaSessionStateChange()");
                    }
                } else {
                    if (remoteMediaClient.j()) {
                        // Strategy is not AUTO while a media session is active
                        remoteMediaClient.z();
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
                    // Invalid JSON throws here and is only logged by the catch below, so the JS
                    // layer gets neither notifyLoadSuccess nor notifyLoadFailed.
                    j_2 metadata = createMetadata(new JSONObject(serializedSourceDescription));
                    // Missing custom data becomes an empty object rather than null.
                    JSONObject customData = serializedCustomData != null ? new JSONObject(serializedCustomData)
                            : new JSONObject();
                    MediaInfo mediaInfo = new MediaInfo(source, -1, null, null, -1L, null, null, null, null, null,
                            null, null, -1L, null, null, null, null);
                    // Runs inside the try, so a null source is only logged like the JSON errors.
                    if (source == null) {
                        throw new IllegalArgumentException("contentID cannot be null");
                    }
                    MediaInfo.a mediaInfoWriter = mediaInfo.F;
                    mediaInfoWriter.this$0.p = type;
                    mediaInfoWriter.this$0.o = 1;
                    mediaInfo.F.this$0.q_2 = metadata;
                    h_2 client = remoteMediaClient;
                    Boolean autoplay = true;
                    if (Double.compare(1.0, 2.0) > 0 || Double.compare(1.0, 0.5) < 0) {
                        throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
                    }
                    // Always autoplays at rate 1.0 from startPosition in milliseconds.
                    i_2 loadRequest = new i_2(mediaInfo, null, autoplay, startPosition, 1.0, null, customData, null,
                            null, null, null, 0L);
                    b.h.a.d.d.t.f_2.d("Must be called from the main thread.");
                    b.h.a.d.e.m.e_2 pendingResult;
                    // Both branches yield a pending result, so the callback below is attached in
                    // either case.
                    if (!client.H()) {
                        pendingResult = h_2.B(17, null);
                    } else {
                        u loadRequestResult = new u(client, loadRequest);
                        h_2.I(loadRequestResult);
                        pendingResult = loadRequestResult;
                    }
                    pendingResult.c(new b.h.a.d.e.m.i_2() {
                        @Override
                        public void a(b.h.a.d.e.m.h_2 loadResult) {
                            if (loadResult.getStatus().V()) {
                                runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyLoadSuccess()");
                            } else {
                                // A null status message falls back to fixed text. JSONObject.quote
                                // makes it a JS string literal, so quotes inside it cannot end the
                                // script string.
                                String value = loadResult.getStatus().u;
                                if (value == null) {
                                    value = "Error while loading";
                                }
                                runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyLoadFailed(" + JSONObject.quote(value) + ")");
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.d("Chromecast", "Load was called with a parameter that is not valid JSON: " + e.getMessage());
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
                b.h.a.d.d.t.f_2.d("Must be called from the main thread.");
                u1 castClient = session.j;
                BasePendingResult result;
                // With no client, a result carrying status 17 is built on the main looper. The
                // same callback then reports on messageId, so the JS layer still hears about this
                // message.
                if (castClient == null) {
                    Status status = new Status(17, null);
                    b.h.a.d.d.t.f_2.i(status, "Result must not be null");
                    result = new p(Looper.getMainLooper());
                    result.h(status);
                } else {
                    b.h.a.d.l.i_2 sendTask = ((x0) castClient).m(namespace, message);
                    m0 resultMapper = m0.a;
                    l0 errorMapper = l0.a;
                    // Success and failure of the send task both complete taskResult, through the
                    // result mapper and the error mapper respectively.
                    b.h.a.d.i.e.j_2 taskResult = new b.h.a.d.i.e.j_2<>(errorMapper);
                    sendTask.e(new b.h.a.d.i.e.i_2(taskResult, resultMapper));
                    sendTask.c(new b.h.a.d.i.e.h_2(taskResult, errorMapper));
                    result = taskResult;
                }
                result.c(new b.h.a.d.e.m.i_2() {
                    @Override
                    public void a(b.h.a.d.e.m.h_2 sendResult) {
                        if (((Status) sendResult).V()) {
                            // messageId is an int and goes in unquoted; only the error text needs
                            // quoting.
                            runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyMessageSuccess(" + messageId + ")");
                        } else {
                            String value = ((Status) sendResult).u;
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
                b.h.a.d.d.e_2.d_2 messageCallback = new b.h.a.d.d.e_2.d_2() {
                    @Override
                    public void a(CastDevice castDevice, String namespace, String message) {
                        // quote as JS string literals so the received text cannot break out of the script
                        runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyMessage("
                                + JSONObject.quote(namespace) + ", " + JSONObject.quote(message) + ")");
                    }
                };
                b.h.a.d.d.t.f_2.d("Must be called from the main thread.");
                u1 castClient = session.j;
                // With no client nothing is registered, and the JS layer is not told.
                if (castClient != null) {
                    ((x0) castClient).n(namespace, messageCallback);
                }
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
                b.h.a.d.d.t.f_2.d("Must be called from the main thread.");
                u1 castClient = session.j;
                if (castClient != null) {
                    ((x0) castClient).l(namespace);
                }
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
                    session.o(volume);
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
                    session.n(muted);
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
    public static j_2 createMetadata(final JSONObject serializedJsonOptions) throws JSONException {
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
        final j_2 mediaMetadata = new j_2(metadataType);

        // optString yields an empty string for a missing poster, which the check skips. The poster
        // is added before any metadata images and carries width and height 0.
        final String poster = serializedJsonOptions.optString("poster");
        if (poster != null && !poster.isEmpty()) {
            mediaMetadata.p.add(new b.h.a.d.e.n.a(Uri.parse(poster), 0, 0));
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
                            b.h.a.d.e.n.a webImage;
                            for (int j = 0; j < images.length(); j++) {
                                Object imageDefinition = images.get(j);
                                if (imageDefinition instanceof JSONObject) {
                                    JSONObject image = (JSONObject) imageDefinition;
                                    webImage = new b.h.a.d.e.n.a(
                                            Uri.parse(image.getString("src")),
                                            image.optInt("width", 0),
                                            image.optInt("height", 0));
                                } else {
                                    webImage = new b.h.a.d.e.n.a(Uri.parse(String.valueOf(imageDefinition)), 0, 0);
                                }

                                mediaMetadata.p.add(webImage);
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
                            calendar = Calendar.getInstance();
                            calendar.setTime(parsed);
                        }
                        j_2.Y(key, 4);
                        String isoDate;
                        if (calendar == null) {
                            b.h.a.d.d.u.c.a.a.a("Calendar object cannot be null");
                            isoDate = null;
                        } else {
                            String pattern = b.h.a.d.d.u.c.a.c;
                            // a date without a time of day is written without the time part
                            if (calendar.get(Calendar.HOUR_OF_DAY) == 0 && calendar.get(Calendar.MINUTE) == 0
                                    && calendar.get(Calendar.SECOND) == 0) {
                                pattern = "yyyyMMdd";
                            }
                            SimpleDateFormat isoFormat = new SimpleDateFormat(pattern);
                            isoFormat.setTimeZone(calendar.getTimeZone());
                            isoDate = isoFormat.format(calendar.getTime());
                            if (isoDate.endsWith("+0000")) {
                                isoDate = isoDate.replace("+0000", b.h.a.d.d.u.c.a.b[0]);
                            }
                        }
                        mediaMetadata.q.putString(key, isoDate);
                        break;
                    }
                    default:
                        // Every other key is stored as text via toString(), so numbers, booleans
                        // and nested objects keep their JSON text form.
                        j_2.Y(key, 1);
                        mediaMetadata.q.putString(key, value.toString());
                        break;
                }
            }
        }

        return mediaMetadata;
    }

    public static h_2 getRemoteMediaClient(CastSessionBridge bridge) {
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

    public static b.h.a.d.d.t.c_2 getSession(CastSessionBridge bridge) {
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
    public class RemoteMediaCallback extends h_2.a {
        public RemoteMediaCallback() {
        }

        @Override
        public void a() {
            assertMainThread();

            final boolean sessionIsActive = remoteMediaClient.j();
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
    public class CastVolumeListener extends b.h.a.d.d.e_2.c_2 {
        @Override
        public void f() {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    b.h.a.d.d.t.f_2.d("Must be called from the main thread.");
                    u1 castClient = session.j;
                    double volume;
                    if (castClient != null) {
                        x0 client = (x0) castClient;
                        client.g();
                        volume = client.y;
                    } else {
                        // Without a client the reported volume is 0.0, while the muted flag is
                        // still read from the session.
                        volume = 0.0;
                    }
                    boolean muted = session.m();
                    // Doubles and booleans concatenate as JS literals, e.g. volume 0.5 and not
                    // muted give notifyVolumeChange(0.5, false).
                    runScript(CastSessionBridge.this, "chromecastSessionUpwardBridge.notifyVolumeChange(" + volume + ", " + muted + ")");
                }
            });
        }
    }
}
