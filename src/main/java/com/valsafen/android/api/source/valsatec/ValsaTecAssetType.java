package com.valsafen.android.api.source.valsatec;

import b.h.d.f0.b_2;

public enum ValsaTecAssetType {
    @b_2("asset") ASSET("asset"),
    @b_2("channel") CHANNEL("channel"),
    @b_2("event") EVENT("event");
    
    private final String assetType;

    private ValsaTecAssetType(String assetTypeId) {
        this.assetType = assetTypeId;
    }

    /**
     * Exact, case-sensitive match on the id; an unknown or null id returns null.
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
