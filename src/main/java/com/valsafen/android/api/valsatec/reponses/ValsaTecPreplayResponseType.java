/*
 * Distinguishes VOD from live preplay responses; Gson maps JSON, and from maps plain strings by a
 * case-sensitive scan.
 */
package com.valsafen.android.api.valsatec.reponses;

import com.google.gson.annotations.SerializedName;

public enum ValsaTecPreplayResponseType {
    @SerializedName("vod") VOD("vod"),
    @SerializedName("live") LIVE("live");
    
    private final String typeId;

    private ValsaTecPreplayResponseType(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Returns null for any unmatched or null id instead of throwing.
     */
    public static ValsaTecPreplayResponseType from(String typeId) {
        for (ValsaTecPreplayResponseType el : values()) {
            if (el.typeId.equals(typeId)) {
                return el;
            }
        }
        return null;
    }
}
