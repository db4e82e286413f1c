/*
 * A plain holder: the constructor takes all five settings and the getters return them unchanged,
 * without checks, so any of them may be null. The integration is kept as a field as well as
 * returned by its getter, so it travels with the other fields in the serialized form.
 */
package com.valsafen.android.api.source.analytics;

/**
 * The player's settings for the Agama analytics service, which an app gives the player's
 * configuration and the page hands back to AgamaBridge: the service's configuration, the log level
 * and what the app tells about itself and its user. The page knows them by their integration.
 */
public class AgamaPlayerConfiguration implements AnalyticsDescription {
    /**
     * Final with an initializer, so every instance reports AGAMA regardless of what the
     * constructor receives.
     */
    private final AnalyticsIntegration integration = AnalyticsIntegration.AGAMA;
    /**
     * These fields are not final, but nothing here sets them after the constructor.
     */
    private String config;
    private AgamaLogLevel logLevel;
    private String application;
    private String applicationVersion;
    private String userAccountID;

    public AgamaPlayerConfiguration(String config, AgamaLogLevel logLevel, String application, String applicationVersion, String userAccountID) {
        this.config = config;
        this.logLevel = logLevel;
        this.application = application;
        this.applicationVersion = applicationVersion;
        this.userAccountID = userAccountID;
    }

    @Override
    public AnalyticsIntegration getIntegration() {
        return integration;
    }

    public String getConfig() {
        return config;
    }

    public AgamaLogLevel getLogLevel() {
        return logLevel;
    }

    public String getApplication() {
        return application;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public String getUserAccountID() {
        return userAccountID;
    }
}
