/*
 * Holds three optional ad settings, which only the nested Builder can create. buildUpon() turns an
 * existing instance back into a builder, so one setting can be changed while the others carry
 * over.
 */
package com.valsafen.android.api.ads;

/**
 * The ad settings of a player view, sent to the page in its configuration.
 */
public class AdsConfiguration {
    /**
     * Any of the three may be null when the builder never set it; showCountdown is boxed for that
     * reason.
     */
    private final AdPreloadType preload;
    private final Boolean showCountdown;
    private final GoogleImaConfiguration googleImaConfiguration;

    private AdsConfiguration(AdPreloadType preload, Boolean showCountdown, GoogleImaConfiguration googleImaConfiguration) {
        this.preload = preload;
        this.showCountdown = showCountdown;
        this.googleImaConfiguration = googleImaConfiguration;
    }

    public GoogleImaConfiguration googleImaConfiguration() {
        return googleImaConfiguration;
    }

    /** A builder that starts from these settings. */
    public Builder buildUpon() {
        // Copies all three fields, so calling build() straight away gives the same settings again,
        // and this instance is left unchanged.
        Builder builder = new Builder();
        builder.preload = preload;
        builder.showCountdown = showCountdown;
        builder.googleImaConfiguration = googleImaConfiguration;
        return builder;
    }

    public static class Builder {
        private AdPreloadType preload;
        private Boolean showCountdown;
        private GoogleImaConfiguration googleImaConfiguration;

        public Builder preload(AdPreloadType preload) {
            this.preload = preload;
            return this;
        }

        public Builder showCountdown(boolean showCountdown) {
            this.showCountdown = showCountdown;
            return this;
        }

        public Builder googleImaConfiguration(GoogleImaConfiguration googleImaConfiguration) {
            this.googleImaConfiguration = googleImaConfiguration;
            return this;
        }

        public AdsConfiguration build() {
            return new AdsConfiguration(preload, showCountdown, googleImaConfiguration);
        }
    }
}
