package com.valsafen.android.internal.source;

import b.h.d.f0.b_2;

/**
 * Each constant carries the same id in its annotation and in its field, so both must change
 * together.
 */
public enum SourceIntegration {
    @b_2("none") NONE("none"),
    @b_2("verizon-media") VALSATEC("verizon-media");

    private final String integrationId;

    SourceIntegration(String integrationId) {
        this.integrationId = integrationId;
    }

    /**
     * Matches the exact id by equals, case-sensitive; an unknown or null id returns null rather
     * than throwing.
     */
    public static SourceIntegration fromIntegrationId(String theoUIIntegrationId) {
        SourceIntegration[] sourceIntegrations = SourceIntegration.values();

        for(SourceIntegration sourceIntegration : sourceIntegrations) {
            if(sourceIntegration.integrationId.equals(theoUIIntegrationId)) {
                return sourceIntegration;
            }
        }

        return null;
    }
}
