/*
 * An immutable pair of strings set once in the constructor and never checked, so either may be
 * null. A TelleZoIntegrationFactory receives the whole object when it builds an integration.
 */
package com.valsafen.android.api.source.drm;

/**
 * The content protection of a source, as the page reads it from its serialized form: which
 * integration handles it and where its licence comes from.
 */
public class DRMConfiguration {
    private final String integration;
    private final String licenseAcquisitionURL;

    public DRMConfiguration(String integration, String licenseAcquisitionURL) {
        this.integration = integration;
        this.licenseAcquisitionURL = licenseAcquisitionURL;
    }

    public String getIntegration() {
        return integration;
    }

    public String getLicenseAcquisitionURL() {
        return licenseAcquisitionURL;
    }
}
