/*
 * Subclasses pass their integration to the protected constructor; the field has no getter and
 * cannot change once set.
 */
package com.valsafen.android.api.source.addescription;

import com.valsafen.android.api.source.AdIntegration;

/**
 * Describes an ad to schedule; the page reads its integration from the serialized form.
 */
public abstract class AdDescription {
    private final AdIntegration integration;

    protected AdDescription(AdIntegration integration) {
        this.integration = integration;
    }
}
