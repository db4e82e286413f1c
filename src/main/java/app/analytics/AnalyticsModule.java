/*
 * Creates one Analytics per module and hands that same instance out through three accessors, so
 * screens asking by any of the three names share it.
 */
package app.analytics;

import app.learning.analytics.Analytics;

/**
 * Supplies the one Analytics instance to the screens, under the names they ask for it by.
 */
public class AnalyticsModule {
    private final Analytics analytics = new Analytics();

    public Analytics analytics() {
        return analytics;
    }

    public Analytics provideAnalytics() {
        return analytics;
    }

    public Analytics getAnalytics() {
        return analytics;
    }
}
