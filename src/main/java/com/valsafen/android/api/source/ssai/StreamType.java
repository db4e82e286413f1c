/*
 * Gson reads and writes these constants as "vod" and "live".
 */
package com.valsafen.android.api.source.ssai;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a stream is on demand or live.
 */
public enum StreamType {
    @SerializedName("vod") VOD,
    @SerializedName("live") LIVE
}
