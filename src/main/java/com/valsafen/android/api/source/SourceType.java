package com.valsafen.android.api.source;

import com.google.gson.annotations.SerializedName;

/**
 * The streaming format of a source, as a MIME type.
 */
public enum SourceType {
    @SerializedName("application/x-mpegurl")
    HLS,
    @SerializedName("application/vnd.apple.mpegurl")
    HLSX,
    @SerializedName("application/dash+xml")
    DASH,
    @SerializedName("video/mp4")
    MP4
}
