/*
 * Gson writes each kind under its annotated name, so a text track description serializes as
 * "subtitles", "captions" or "metadata".
 */
package com.valsafen.android.api.player.track.texttrack;

import com.google.gson.annotations.SerializedName;

/**
 * What a text track is for, written into a source's text track description.
 */
public enum TextTrackKind {
    @SerializedName("subtitles")
    SUBTITLES,
    @SerializedName("captions")
    CAPTIONS,
    @SerializedName("metadata")
    METADATA
}
