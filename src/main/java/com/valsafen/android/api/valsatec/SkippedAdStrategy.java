/*
 * Lists how skipped ads are handled: play all, only the last, or none.
 */
package com.valsafen.android.api.valsatec;

import com.google.gson.annotations.SerializedName;

public enum SkippedAdStrategy {
    @SerializedName("play-all") PLAY_ALL,
    @SerializedName("play-last") PLAY_LAST,
    @SerializedName("play-none") PLAY_NONE
}
