/*
 * Names the supported analytics integrations; Gson reads and writes each by its lowercase name,
 * and the constructor keeps the same string so callers can fetch it without serialization.
 */
package com.valsafen.android.api.source.analytics;

import com.google.gson.annotations.SerializedName;

public enum AnalyticsIntegration {
    @SerializedName("youbora") YOUBORA("youbora"),
    @SerializedName("moat") MOAT("moat"),
    @SerializedName("conviva") CONVIVA("conviva"),
    @SerializedName("agama") AGAMA("agama");

    private final String analyticsIntegration;

    public String getAnalyticsIntegration() {
        return this.analyticsIntegration;
    }

    private AnalyticsIntegration(String analyticsIntegration) {
        this.analyticsIntegration = analyticsIntegration;
    }
}
