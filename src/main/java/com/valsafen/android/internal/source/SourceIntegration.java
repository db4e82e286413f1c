/*
 * Maps integration id strings to enum constants; Gson uses the same strings when serializing and
 * deserializing.
 */
package com.valsafen.android.internal.source;

import com.google.gson.annotations.SerializedName;

public enum SourceIntegration {
    @SerializedName("none") NONE("none"),
    @SerializedName("verizon-media") VALSATEC("verizon-media");

    private final String integrationId;

    SourceIntegration(String integrationId) {
        this.integrationId = integrationId;
    }

    /**
     * Scans values() linearly and calls equals on each constant's id, so a null argument finds no
     * match; any unknown id returns null rather than throwing.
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
