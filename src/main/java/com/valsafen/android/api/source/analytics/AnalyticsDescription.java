/*
 * Common type for analytics settings, each naming the integration it belongs to.
 */
package com.valsafen.android.api.source.analytics;

/**
 * The settings of one analytics integration.
 */
public interface AnalyticsDescription {
    AnalyticsIntegration getIntegration();
}
