/*
 * Names the three source asset kinds; Gson maps JSON values and from maps plain strings.
 */
package com.valsafen.android.api.source.valsatec;

import com.google.gson.annotations.SerializedName;

public enum ValsaTecAssetType {
    @SerializedName("asset") ASSET("asset"),
    @SerializedName("channel") CHANNEL("channel"),
    @SerializedName("event") EVENT("event");
    
    private final String assetType;

    private ValsaTecAssetType(String assetTypeId) {
        this.assetType = assetTypeId;
    }

    /**
     * Linear, case-sensitive scan; an unknown or null id yields null, so "Asset" gives null.
     */
    public static ValsaTecAssetType from(String assetTypeId) {
        for (ValsaTecAssetType el : values()) {
            if (el.assetType.equals(assetTypeId)) {
                return el;
            }
        }
        return null;
    }
}
