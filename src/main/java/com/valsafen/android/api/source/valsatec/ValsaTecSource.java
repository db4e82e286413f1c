/*
 * A server-side ad description for the ValsaTec service, made only through Builder. The builder
 * starts from either asset ids or an external id, and the other stays null. The optional settings
 * are taken from the builder at build time, and the parameter map is wrapped in a
 * ReadOnlyMapString.
 */
package com.valsafen.android.api.source.valsatec;

import com.valsafen.android.api.source.ssai.SsaiDescription;
import com.valsafen.android.internal.util.ReadOnlyMapString;

import java.util.Map;

/**
 * A source played through the ValsaTec preplay service, named by asset ids or by an external id.
 */
public class ValsaTecSource extends SsaiDescription {
    /**
     * The array is stored and returned as given, so a caller's later changes to it show through
     * getAssetIds.
     */
    private final String[] assetIds;
    private final ValsaTecExternalId externalId;
    private final ValsaTecAssetType assetType;
    private final ReadOnlyMapString parameters;
    /**
     * Boxed so that an unset flag stays null rather than false; contentProtected(boolean)
     * autoboxes the value.
     */
    private final Boolean contentProtected;
    private final ValsaTecPingConfiguration ping;

    private ValsaTecSource(Builder builder) {
        this.assetIds = builder.assetIds;
        this.externalId = builder.externalId;
        this.assetType = builder.assetType;
        // A builder without parameters gives a source whose getParameters returns null, not an
        // empty map.
        this.parameters = builder.parameters == null ? null : new ReadOnlyMapString(builder.parameters);
        this.contentProtected = builder.contentProtected;
        this.ping = builder.ping;
    }

    public String[] getAssetIds() {
        return assetIds;
    }

    public ReadOnlyMapString getParameters() {
        return parameters;
    }

    public static class Builder {
        private String[] assetIds;
        private ValsaTecExternalId externalId;
        private ValsaTecAssetType assetType;
        private Map<String, String> parameters;
        private Boolean contentProtected;
        private ValsaTecPingConfiguration ping;

        /**
         * Each constructor sets one way of naming the asset, and neither can be set later, so a
         * built source never has both.
         */
        public Builder(String[] assetIds) {
            this.assetIds = assetIds;
        }

        public Builder(ValsaTecExternalId externalId) {
            this.externalId = externalId;
        }

        public Builder assetType(ValsaTecAssetType assetType) {
            this.assetType = assetType;
            return this;
        }

        /**
         * Replaces any earlier map; wrapping happens in build, not here.
         */
        public Builder parameters(Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }

        public Builder contentProtected(boolean contentProtected) {
            this.contentProtected = contentProtected;
            return this;
        }

        public Builder ping(ValsaTecPingConfiguration ping) {
            this.ping = ping;
            return this;
        }

        /**
         * Each call makes a new source from the builder's current values, so later setter calls
         * affect only later builds. The asset id array is still shared between all sources from
         * one builder.
         */
        public ValsaTecSource build() {
            return new ValsaTecSource(this);
        }
    }
}
