/*
 * Relays a Cast RemoteMediaClient to a JavaScript media session in a WebView. JavaScript calls
 * commands such as initialize, play, seek and setPlaybackRate, and results flow back as calls on
 * chromecastMediaSessionUpwardBridge. Commands and most upward calls do nothing until initialize
 * gets its status reply; that reply sends the source, sets initialized, attaches a progress
 * listener and sends a full status update. The listener then reports the position every 250 ms
 * through sendTimeChange, and unload clears the flag and detaches it. Remote-client work is posted
 * to the main thread.
 */
package app.cast.session;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.threading.MainThreadPoster;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaSessionBridge {

  private static final String CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE =
      "chromecastMediaSessionUpwardBridge";
  /**
   * Progress listener interval in milliseconds, passed to addProgressListener.
   */
  private static final long PROGRESS_INTERVAL = 250;

  final RemoteMediaClient remoteMediaClient;
  private final JavaScriptBridge javaScript;
  private final ProgressListener progressListener;
  /**
   * Null until JavaScript calls setReceiverVersion. A positive value makes sendSourceChange read
   * from the receiver's custom data instead of the content ID.
   */
  private Integer receiverVersion = null;
  /**
   * Set only in the first status reply of initialize and cleared by unload; runScript,
   * evaluateIfInitialized and every command check it.
   */
  private boolean initialized = false;
  /**
   * Keeps the progress listener from being added or removed twice.
   */
  private boolean listenersAttached = false;
  /**
   * Set through setPlayerPaused, for example by DetachAndPauseTask.
   */
  boolean isPlayerPaused = false;

  // NOTE: this must always be called on the main thread.
  public MediaSessionBridge(
      RemoteMediaClient remoteMediaClient, JavaScriptBridge javaScript) {
    MainThreadPoster.assertMainThread();
    this.remoteMediaClient = remoteMediaClient;
    this.javaScript = javaScript;
    // One listener instance is created and reused, so detachListeners removes the same object that
    // was added.
    this.progressListener = new ProgressListener();
  }

  void setPlayerPaused(boolean isPlayerPaused) {
    this.isPlayerPaused = isPlayerPaused;
  }

  private void runScript(String script) {
    // Scripts sent while uninitialized are dropped, not queued.
    if (initialized) {
      javaScript.evaluateJs(script, JavaScriptBridge.NOOP_HANDLER);
    }
  }

  // Escapes a value for use inside a single-quoted JavaScript string literal.
  private static String escapeForJsString(Object value) {
    // Backslashes are doubled before quotes are escaped, so the added escapes are not doubled
    // again; for example a'b\c becomes a\'b\\c.
    return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
  }

  private void putJsonValue(JSONObject target, String key, Object value) {
    // A failed put, such as JSONObject rejecting a non-finite double, is logged and the key left
    // out, so the rest of the update is still sent.
    try {
      target.put(key, value);
    } catch (JSONException e) {
      Log.e(
          "ChromecastMediaSession",
          "JSONException from JSONObject.put while"
              + "constructing media status update",
          e);
    }
  }

  public void sendMediaStatusUpdate() {
    // NOTE: this must always be called on the main thread.
    MainThreadPoster.assertMainThread();
    // The status JSON object that will hold the update.
    JSONObject statusJson = new JSONObject();
    // Get the 'MediaStatus' object, that contains a lot of the info already.
    // Contains extra properties in `JSONObject B`.
    MediaStatus status = remoteMediaClient.getMediaStatus();
    // Duration is omitted for live streams; otherwise milliseconds are divided by 1000. to give
    // fractional seconds, e.g. 90500 gives 90.5.
    if (!remoteMediaClient.isLiveStream()) {
      // Get the duration, divide by a 1000 to turn into seconds.
      putJsonValue(
          statusJson, "duration", remoteMediaClient.getStreamDuration() / 1000.);
    }
    putJsonValue(statusJson, "paused", remoteMediaClient.isPaused());
    putTracks(statusJson);

    // Add extra parameters from JSON object B.
    if (status != null) {
      // Custom data, buffers, playback rate and active tracks are all skipped when the media
      // status is null.
      JSONObject statusBJson =  status.getCustomData();
      if (statusBJson != null) {
        JSONObject buffersJson = statusBJson.optJSONObject("buffers");
        if (buffersJson != null) {
          putJsonValue(statusJson, "buffers", buffersJson);
        }
      }

      // Update the current playback rate.
      putJsonValue(statusJson, "playbackRate", status.getPlaybackRate());

      // Track IDs are of the type long, so we put them into this and then convert to int again
      // before shipping them of.
      JSONArray activeTrackIds = new JSONArray();
      // Without active track IDs nothing is sent.
      if (status.getActiveTrackIds() != null) {
        // Each long ID is narrowed to int, which keeps its low 32 bits.
        for (long activeTrackId : status.getActiveTrackIds()) {
          activeTrackIds.put(Long.valueOf(activeTrackId).intValue());
        }
        putJsonValue(statusJson, "activeTracks", activeTrackIds);
      }
    }

    // Player state 1 together with idle reason 1 is the only combination flagged as ended.
    if (remoteMediaClient.getPlayerState() == 1
        && remoteMediaClient.getIdleReason() == 1) {
      putJsonValue(statusJson, "ended", true);
    }
    // The whole JSON text is escaped and placed in single quotes, so JavaScript receives it as one
    // string argument.
    runScript(
        CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE
            + ".notifyMediaStatusUpdate('"
            + escapeForJsString(statusJson.toString())
            + "')");
  }

  /**
   * Adds each track's own JSON form under tracks; nothing is added when the media info or its
   * track list is null.
   */
  private void putTracks(JSONObject statusJson) {
    MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
    // Media info or tracks can be null.
    if (mediaInfo != null && mediaInfo.getMediaTracks() != null) {
      JSONArray tracks = new JSONArray();
      for (MediaTrack track : mediaInfo.getMediaTracks()) {
        tracks.put(track.toJson());
      }
      putJsonValue(statusJson, "tracks", tracks);
    }
  }

  /**
   * Same gate as runScript, in a static form used from the seek callback.
   */
  private static void evaluateIfInitialized(MediaSessionBridge instance, String script) {
    if (instance.initialized) {
      instance.javaScript.evaluateJs(script, JavaScriptBridge.NOOP_HANDLER);
    }
  }

  private static void sendTimeChange(final MediaSessionBridge instance) {
    // The position is converted from milliseconds to seconds, e.g. 12345 becomes 12.345, and
    // appended as a number literal.
    String timeUpdate =
        CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE
            + ".notifyTimeChange("
            + (instance.remoteMediaClient.getApproximateStreamPosition() / 1000.)
            + ")";
    instance.runScript(timeUpdate);
  }

  static void sendSourceChange(final MediaSessionBridge instance) {
    JSONObject currentSource = null;
    JSONObject sources = null;
    // A positive receiver version reads both objects from the status custom data. Otherwise only
    // sources is built, as {"sources": contentId}, and currentSource stays null.
    if (instance.receiverVersion != null && instance.receiverVersion > 0) {
      MediaStatus status = instance.remoteMediaClient.getMediaStatus();
      if (status != null && status.getCustomData() != null) {
        sources = status.getCustomData().optJSONObject("sourceDescription");
        currentSource = status.getCustomData().optJSONObject("currentSource");
      }
    } else {
      MediaInfo mediaInfo = instance.remoteMediaClient.getMediaInfo();
      if (mediaInfo != null) {
        try {
          sources = new JSONObject();
          sources.put("sources", mediaInfo.getContentId());
        } catch (JSONException e) {
          // Report no sources when they cannot be put into the object.
          sources = null;
        }
      }
    }
    // This call is not gated on initialized; the script itself checks that the upward bridge
    // exists. A null object becomes the text null inside the quotes through String.valueOf.
    instance.javaScript.evaluateJs(
        "if (chromecastMediaSessionUpwardBridge) {"
            + "chromecastMediaSessionUpwardBridge.notifySourceChange('"
            + escapeForJsString(currentSource)
            + "', '"
            + escapeForJsString(sources)
            + "');}",
        JavaScriptBridge.NOOP_HANDLER);
  }

  private final class ProgressListener implements RemoteMediaClient.ProgressListener {

    @Override
    public void onProgressUpdated(long progress, long duration) {
      // Each progress tick sends the approximate stream position rather than the progress
      // argument.
      MainThreadPoster.assertMainThread();
      sendTimeChange(MediaSessionBridge.this);
    }
  }

  // Javascript commands below.
  @SuppressWarnings("unused")
  @JavascriptInterface
  public void initialize() {
    MainThreadPoster.runOnMainThread(
        new Runnable() {
          @Override
          public void run() {
            // The flag is set only in the status reply, so commands start acting only once status
            // has been received.
            remoteMediaClient
                .requestStatus()
                .setResultCallback(
                    new ResultCallback<RemoteMediaClient.MediaChannelResult>() {
                      @Override
                      public void onResult(RemoteMediaClient.MediaChannelResult result) {
                        // The source is sent before initialized is set, which works because
                        // sendSourceChange does not check the flag.
                        sendSourceChange(MediaSessionBridge.this);
                        // We've now received status and set the initialized flag to
                        // true. From here on we're in sync with the receiver.
                        initialized = true;
                        // Listeners are attached before the first full status update, so time
                        // updates follow straight after it.
                        attachListeners();
                        sendMediaStatusUpdate();
                      }
                    });
          }
        });
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void unload() {
    // The flag is cleared at once on the calling thread, so commands already posted but not yet
    // run are skipped; only the listener removal waits for the main thread.
    initialized = false;
    MainThreadPoster.runOnMainThread(
        new Runnable() {
          @Override
          public void run() {
            detachListeners();
          }
        });
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void play() {
    MainThreadPoster.runOnMainThread(
        new Runnable() {
          @Override
          public void run() {
            // This initialized check, like those in the other commands, runs on the main thread
            // when the task executes, not when JavaScript calls.
            if (initialized) {
              remoteMediaClient.play();
            }
          }
        });
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void pause() {
    MainThreadPoster.runOnMainThread(
        new Runnable() {
          @Override
          public void run() {
            if (initialized) {
              remoteMediaClient.pause();
            }
          }
        });
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void stop() {
    MainThreadPoster.runOnMainThread(
        new Runnable() {
          @Override
          public void run() {
            if (initialized) {
              remoteMediaClient.stop();
            }
          }
        });
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void seek(final double time) {
    MainThreadPoster.runOnMainThread(
        new Runnable() {
          @Override
          public void run() {
            if (initialized) {
              // Seconds are converted to milliseconds with rounding, e.g. 12.3456 becomes 12346.
              long correctedTime = Math.round(time * /* 1000 to ms from sec */ 1000.);
              final MediaSeekOptions mediaSeekOptions = new MediaSeekOptions.Builder()
                  .setPosition(correctedTime)
                  .build();
              remoteMediaClient
                .seek(mediaSeekOptions)
                .setResultCallback(
                        new ResultCallback<RemoteMediaClient.MediaChannelResult>() {
                          @Override
                          public void onResult(RemoteMediaClient.MediaChannelResult result) {
                            // The outcome is reported only if the bridge is still initialized when
                            // the reply arrives, so an unload in between silences it.
                            if (result.getStatus().isSuccess()) {
                              evaluateIfInitialized(
                                  MediaSessionBridge.this,
                                  CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE + ".notifySeekSuccess()");
                            } else {
                              String errorMessage = result.getStatus().getStatusMessage();
                              // A failed seek without a status message still reports an error
                              // text.
                              if (errorMessage == null) {
                                errorMessage = "Error while seeking";
                              }
                              evaluateIfInitialized(
                                  MediaSessionBridge.this,
                                  CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE
                                      + ".notifySeekError('"
                                      + escapeForJsString(errorMessage)
                                      + "')");
                            }
                          }
                        });
            }
          }
        });
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void setActiveTracks(final String activeTrackIds) {
    // IDs are parsed on the calling thread; a malformed array or a non-numeric entry throws
    // JSONException, and then nothing is posted.
    try {
      final JSONArray activeTrackIdArray = new JSONArray(activeTrackIds);
      final long[] activeTrackIdLongs = new long[activeTrackIdArray.length()];
      for (int i = 0; i < activeTrackIdArray.length(); i++) {
        activeTrackIdLongs[i] = activeTrackIdArray.getLong(i);
      }
      MainThreadPoster.runOnMainThread(
          new Runnable() {
            @Override
            public void run() {
              if (initialized) {
                remoteMediaClient.setActiveMediaTracks(activeTrackIdLongs);
              }
            }
          });
    } catch (JSONException e) {
      // A malformed track ID array is ignored.
    }
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void setPlaybackRate(final double playbackRate) {
    MainThreadPoster.runOnMainThread(
      new Runnable() {
        @Override
        public void run() {
          // The rate is clamped to between 0.5 and 2.0, e.g. 3 becomes 2.0 and 0.25 becomes 0.5.
          if (initialized) {
            // Clamp playback rate.
            double clampedRate = Math.max(Math.min(playbackRate, 2.0), 0.5);
            RemoteMediaClient client = remoteMediaClient;
            Preconditions.checkMainThread("Must be called from the main thread.");
            client.setPlaybackRate(clampedRate);
          }
        }
      });
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void setReceiverVersion(int version) {
    // Stored directly, without posting to the main thread; it takes effect on the next
    // sendSourceChange.
    receiverVersion = version;
  }

  void attachListeners() {
    // Safe to call repeatedly; the listener is added only once until detachListeners runs.
    MainThreadPoster.assertMainThread();
    if (!listenersAttached) {
      remoteMediaClient.addProgressListener(progressListener, PROGRESS_INTERVAL);
      listenersAttached = true;
    }
  }

  void detachListeners() {
    // Does nothing if the listener was never attached or was already removed.
    MainThreadPoster.assertMainThread();
    if (listenersAttached) {
      remoteMediaClient.removeProgressListener(progressListener);
      listenersAttached = false;
    }
  }

}
