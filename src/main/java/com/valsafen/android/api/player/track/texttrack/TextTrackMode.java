/*
 * Maps each mode to the string exchanged with the page in both directions: getMode writes the
 * string and from reads it back.
 */
package com.valsafen.android.api.player.track.texttrack;

/**
 * Whether a text track is shown, kept hidden while its cues still fire, or off.
 */
public enum TextTrackMode {
    DISABLED("disabled"),
    HIDDEN("hidden"),
    SHOWING("showing");

    private final String mode;

    TextTrackMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    /**
     * The mode for the page's string; null for an unknown string.
     */
    public static TextTrackMode from(String mode) {
        // The match is exact and case-sensitive: "showing" gives SHOWING, but "Showing" or null
        // gives null, because equals on a non-null string is false for null.
        for (TextTrackMode value : values()) {
            if (value.mode.equals(mode)) {
                return value;
            }
        }
        return null;
    }
}
