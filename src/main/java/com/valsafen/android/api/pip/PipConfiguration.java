/*
 * Can only be built through its Builder, because the constructor is private; the built object
 * holds no settings.
 */
package com.valsafen.android.api.pip;

/**
 * Turns on picture-in-picture for a player view.
 */
public class PipConfiguration {

    private PipConfiguration() {
    }

    public static class Builder {
        public PipConfiguration build() {
            return new PipConfiguration();
        }
    }
}
