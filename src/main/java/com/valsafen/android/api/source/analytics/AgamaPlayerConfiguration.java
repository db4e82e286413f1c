package com.valsafen.android.api.source.analytics;

/**
 * The player's settings for the Agama analytics service, as the page hands them over: the
 * service's configuration, the log level and what the app tells about itself and its user.
 */
public class AgamaPlayerConfiguration {
    private String config;
    private AgamaLogLevel logLevel;
    private String application;
    private String applicationVersion;
    private String userAccountID;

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
