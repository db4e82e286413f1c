/*
 * Pairs each presentation choice with its page string, and getMode hands that string back for
 * writing to the page.
 */
package com.valsafen.android.api.player;

/**
 * How the player is presented, with the mode string the page uses.
 */
public enum PresentationMode {
    INLINE("inline"),
    FULLSCREEN("fullscreen");

    private final String mode;

    PresentationMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
