/*
 * Renews a cached source's licence, either as it stands or with a given DRMConfiguration.
 */
package com.valsafen.android.api.cache;

import com.valsafen.android.api.source.drm.DRMConfiguration;

/**
 * The content licence of a cached source.
 */
public interface CachingTaskLicense {
    void renew();

    void renew(DRMConfiguration drmConfiguration);
}
