/*
 * Maps the page's cue format string to an enum, falling back to NONE instead of null.
 */
package com.valsafen.android.api.player.track.texttrack;

/**
 * The format of a text track's cues, as the page names it.
 */
public enum TextTrackType {
    NONE(""),
    SRT("srt"),
    TTML("ttml"),
    WEBVTT("webvtt"),
    DATERANGE("daterange");

    private final String type;

    TextTrackType(String type) {
        this.type = type;
    }

    /**
     * The type for the page's string; NONE for an unknown or missing one.
     */
    public static TextTrackType from(String type) {
        // The match is case-sensitive: "webvtt" gives WEBVTT, while "vtt" or null gives NONE, so
        // callers never receive null.
        for (TextTrackType value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return NONE;
    }
}
