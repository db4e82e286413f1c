/*
 * Called with a source's DRM configuration, and returns the integration for that source's
 * requests.
 */
package com.valsafen.android.api.tellezo;

import com.valsafen.android.api.source.drm.DRMConfiguration;

/**
 * Makes an integration for each protected source's configuration.
 */
public interface TelleZoIntegrationFactory {
    TelleZoIntegration build(DRMConfiguration configuration);
}
