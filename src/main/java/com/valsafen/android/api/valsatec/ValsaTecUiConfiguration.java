/*
 * Four optional on/off switches are set one by one on the builder and frozen by build(); the
 * private constructor makes the builder the only way in.
 */
package com.valsafen.android.api.valsatec;

/**
 * Which notices and markers the page shows for server-side ads.
 */
public class ValsaTecUiConfiguration {
    /**
     * Boxed Booleans, so each switch has three states: on, off, or null when never set.
     */
    private final Boolean contentNotification;
    private final Boolean adNotification;
    private final Boolean assetMarkers;
    private final Boolean adBreakMarkers;

    private ValsaTecUiConfiguration(Boolean contentNotification, Boolean adNotification, Boolean assetMarkers, Boolean adBreakMarkers) {
        this.contentNotification = contentNotification;
        this.adNotification = adNotification;
        this.assetMarkers = assetMarkers;
        this.adBreakMarkers = adBreakMarkers;
    }

    public static class Builder {
        private Boolean contentNotification;
        private Boolean adNotification;
        private Boolean assetMarkers;
        private Boolean adBreakMarkers;

        /**
         * Takes a primitive, so once called, a switch can no longer be put back to null on this
         * builder.
         */
        public Builder contentNotification(boolean contentNotification) {
            this.contentNotification = contentNotification;
            return this;
        }

        public Builder adNotification(boolean adNotification) {
            this.adNotification = adNotification;
            return this;
        }

        public Builder assetMarkers(boolean assetMarkers) {
            this.assetMarkers = assetMarkers;
            return this;
        }

        public Builder adBreakMarkers(boolean adBreakMarkers) {
            this.adBreakMarkers = adBreakMarkers;
            return this;
        }

        /**
         * Each call creates a new object; later changes to the builder do not affect ones already
         * built.
         */
        public ValsaTecUiConfiguration build() {
            return new ValsaTecUiConfiguration(contentNotification, adNotification, assetMarkers, adBreakMarkers);
        }
    }
}
