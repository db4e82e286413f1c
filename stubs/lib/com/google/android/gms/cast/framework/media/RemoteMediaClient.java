// Stand-in for the Google Cast SDK (play-services-cast-framework), which the registry does not serve.
// A cast device is hardware this machine does not have: no device or session ever appears unless a
// caller hands one to SessionManager.startSession. Written from this app's callers.
// The media client plays what it is given on the session's device, as a simple player: it keeps the
// media, play state, position, rate and tracks, and tells its callbacks on each change.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class RemoteMediaClient {
    private final List<Callback> callbacks = new ArrayList<>();
    private final List<ProgressListener> progressListeners = new ArrayList<>();
    private MediaInfo mediaInfo;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;
    private int idleReason = MediaStatus.IDLE_REASON_NONE;
    private double playbackRate = 1.0;
    private long position;
    private long[] activeTrackIds;
    private JSONObject customData;

    public abstract static class Callback {
        public void onStatusUpdated() {}
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    public interface MediaChannelResult extends Result {
        JSONObject getCustomData();
    }

    public MediaInfo getMediaInfo() { return mediaInfo; }
    public boolean hasMediaSession() { return mediaInfo != null; }
    /**
     * Always false and 0 here, whereas the SDK reads the stream type and duration from the loaded
     * media's info.
     */
    public boolean isLiveStream() { return false; }
    public long getStreamDuration() { return 0; }
    /**
     * Stays where load or seek left it and never advances while playing, unlike the SDK, which
     * estimates it from elapsed time and rate.
     */
    public long getApproximateStreamPosition() { return position; }
    public int getPlayerState() { return playerState; }
    public int getIdleReason() { return idleReason; }
    public boolean isPaused() { return playerState == MediaStatus.PLAYER_STATE_PAUSED; }

    public MediaStatus getMediaStatus() {
        return mediaInfo == null ? null : new MediaStatus(playerState, idleReason, playbackRate, activeTrackIds, customData);
    }

    public void registerCallback(Callback callback) { callbacks.add(callback); }
    public void unregisterCallback(Callback callback) { callbacks.remove(callback); }
    /**
     * The period is ignored and listeners hear only seeks, unlike the SDK, which calls them every
     * period while playing.
     */
    public void addProgressListener(ProgressListener listener, long periodMs) { progressListeners.add(listener); }
    public void removeProgressListener(ProgressListener listener) { progressListeners.remove(listener); }

    public PendingResult<MediaChannelResult> load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
        position = request.getCurrentTime();
        playbackRate = request.getPlaybackRate();
        customData = request.getCustomData();
        activeTrackIds = null;
        return change(Boolean.FALSE.equals(request.getAutoplay()) ? MediaStatus.PLAYER_STATE_PAUSED : MediaStatus.PLAYER_STATE_PLAYING);
    }

    public PendingResult<MediaChannelResult> requestStatus() { return result(Status.RESULT_SUCCESS); }
    public PendingResult<MediaChannelResult> play() { return change(MediaStatus.PLAYER_STATE_PLAYING); }
    public PendingResult<MediaChannelResult> pause() { return change(MediaStatus.PLAYER_STATE_PAUSED); }

    public PendingResult<MediaChannelResult> stop() {
        idleReason = MediaStatus.IDLE_REASON_NONE;
        return change(MediaStatus.PLAYER_STATE_IDLE);
    }

    public PendingResult<MediaChannelResult> seek(MediaSeekOptions options) {
        if (mediaInfo == null) return result(new Status(2100, "No media loaded"));
        position = options.getPosition();
        for (ProgressListener l : new ArrayList<>(progressListeners)) l.onProgressUpdated(position, getStreamDuration());
        return change(playerState);
    }

    public PendingResult<MediaChannelResult> setActiveMediaTracks(long[] trackIds) {
        activeTrackIds = trackIds;
        return change(playerState);
    }

    public PendingResult<MediaChannelResult> setPlaybackRate(double rate) {
        playbackRate = rate;
        return change(playerState);
    }

    private PendingResult<MediaChannelResult> change(int state) {
        if (mediaInfo == null) return result(new Status(2100, "No media loaded"));
        playerState = state;
        for (Callback c : new ArrayList<>(callbacks)) c.onStatusUpdated();
        return result(Status.RESULT_SUCCESS);
    }

    private PendingResult<MediaChannelResult> result(final Status status) {
        return PendingResults.immediatePendingResult((MediaChannelResult) new MediaChannelResult() {
            @Override public Status getStatus() { return status; }
            @Override public JSONObject getCustomData() { return customData; }
        });
    }
}
