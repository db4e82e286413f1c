/*
 * Can be built only through Builder, which takes both required values in its constructor. The
 * three switches are constant methods rather than fields, so they never vary between instances.
 */
package com.valsafen.android.api.source.analytics;

/**
 * Settings of the ad viewability integration: the SDK's namespace and the partner code. Ad id
 * collection and location services stay on and logging off, as no caller sets them.
 */
public class MoatOptions implements AnalyticsDescription {
    private final String namespace;
    private final String partnerCode;

    /**
     * Private so that Builder is the only way to create one; neither value is checked for null.
     */
    private MoatOptions(String namespace, String partnerCode) {
        this.namespace = namespace;
        this.partnerCode = partnerCode;
    }

    /**
     * Returns a constant instead of reading a stored field.
     */
    @Override
    public AnalyticsIntegration getIntegration() {
        return AnalyticsIntegration.MOAT;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public boolean isAdIdCollectionDisabled() {
        return false;
    }

    public boolean isLocationServicesDisabled() {
        return false;
    }

    public boolean isLoggingEnabled() {
        return false;
    }

    public static class Builder {
        private final String namespace;
        private final String partnerCode;

        public Builder(String namespace, String partnerCode) {
            this.namespace = namespace;
            this.partnerCode = partnerCode;
        }

        /**
         * Each call makes a new instance with the same two values, so one builder can produce
         * several equal options objects.
         */
        public MoatOptions build() {
            return new MoatOptions(namespace, partnerCode);
        }
    }
}
