package com.valsafen.android.api.source.analytics;

import b.h.d.f0.b_2;

/**
 * Supported analytics integrations; for every constant the annotation label and the stored
 * identifier are the same string.
 */
public enum AnalyticsIntegration {
    @b_2("youbora") YOUBORA("youbora"),
    @b_2("moat") MOAT("moat"),
    @b_2("conviva") CONVIVA("conviva"),
    @b_2("agama") AGAMA("agama");

    private final String analyticsIntegration;

    public String getAnalyticsIntegration() {
        return this.analyticsIntegration;
    }

    private AnalyticsIntegration(String analyticsIntegration) {
        this.analyticsIntegration = analyticsIntegration;
    }
}
