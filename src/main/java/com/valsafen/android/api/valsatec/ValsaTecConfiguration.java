/*
 * Collects optional skip and UI settings through a builder and freezes them into an immutable
 * object; the private constructor leaves build() as the only way to create one.
 */
package com.valsafen.android.api.valsatec;

/**
 * The server-side ad service settings of a player view, sent to the page in its configuration.
 */
public class ValsaTecConfiguration {
    /**
     * Boxed so that a skip offset never set on the builder stays null rather than becoming zero.
     */
    private final Integer defaultSkipOffset;
    /**
     * Filled from the builder's skippedAdStrategy setting.
     */
    private final SkippedAdStrategy onSeekOverAd;
    private final ValsaTecUiConfiguration ui;

    private ValsaTecConfiguration(Integer defaultSkipOffset, SkippedAdStrategy onSeekOverAd, ValsaTecUiConfiguration ui) {
        this.defaultSkipOffset = defaultSkipOffset;
        this.onSeekOverAd = onSeekOverAd;
        this.ui = ui;
    }

    public static class Builder {
        private Integer defaultSkipOffset;
        private SkippedAdStrategy skippedAdStrategy;
        private ValsaTecUiConfiguration ui;

        public Builder defaultSkipOffset(int defaultSkipOffset) {
            this.defaultSkipOffset = defaultSkipOffset;
            return this;
        }

        public Builder skippedAdStrategy(SkippedAdStrategy skippedAdStrategy) {
            this.skippedAdStrategy = skippedAdStrategy;
            return this;
        }

        public Builder ui(ValsaTecUiConfiguration ui) {
            this.ui = ui;
            return this;
        }

        /**
         * Unset settings pass through as null; each call makes a new object from the builder's
         * current values.
         */
        public ValsaTecConfiguration build() {
            return new ValsaTecConfiguration(defaultSkipOffset, skippedAdStrategy, ui);
        }
    }
}
