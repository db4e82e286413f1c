// Stand-in for the Google Cast SDK (play-services-cast-framework), which the registry does not serve.
// A cast device is hardware this machine does not have: no device or session ever appears unless a
// caller hands one to SessionManager.startSession. Written from this app's callers.
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaStatus {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int IDLE_REASON_NONE = 0;
    public static final int IDLE_REASON_FINISHED = 1;

    private final int playerState;
    private final int idleReason;
    private final double playbackRate;
    private final long[] activeTrackIds;
    private final JSONObject customData;

    public MediaStatus(int playerState, int idleReason, double playbackRate, long[] activeTrackIds, JSONObject customData) {
        this.playerState = playerState;
        this.idleReason = idleReason;
        this.playbackRate = playbackRate;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
    }

    public int getPlayerState() { return playerState; }
    public int getIdleReason() { return idleReason; }
    public double getPlaybackRate() { return playbackRate; }
    public long[] getActiveTrackIds() { return activeTrackIds; }
    public JSONObject getCustomData() { return customData; }
}
