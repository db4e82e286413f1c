// Stand-in for the Google Cast SDK (play-services-cast-framework), which the registry does not serve.
// A cast device is hardware this machine does not have: no device or session ever appears unless a
// caller hands one to SessionManager.startSession. Written from this app's callers.
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaLoadRequestData {
    private MediaInfo mediaInfo;
    private Boolean autoplay = true;
    private long currentTime;
    private double playbackRate = 1.0;
    private JSONObject customData;

    public MediaInfo getMediaInfo() { return mediaInfo; }
    public Boolean getAutoplay() { return autoplay; }
    public long getCurrentTime() { return currentTime; }
    public double getPlaybackRate() { return playbackRate; }
    public JSONObject getCustomData() { return customData; }

    public static class Builder {
        private final MediaLoadRequestData data = new MediaLoadRequestData();

        public Builder setMediaInfo(MediaInfo mediaInfo) { data.mediaInfo = mediaInfo; return this; }
        public Builder setAutoplay(Boolean autoplay) { data.autoplay = autoplay; return this; }
        public Builder setCurrentTime(long currentTime) { data.currentTime = currentTime; return this; }
        public Builder setCustomData(JSONObject customData) { data.customData = customData; return this; }

        public Builder setPlaybackRate(double playbackRate) {
            if (playbackRate > 2.0 || playbackRate < 0.5) {
                throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
            }
            data.playbackRate = playbackRate;
            return this;
        }

        public MediaLoadRequestData build() { return data; }
    }
}
