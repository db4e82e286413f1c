/*
 * Ad preload modes, which Gson reads and writes under lowercase hyphenated names.
 */
package com.valsafen.android.api.ads;

import com.google.gson.annotations.SerializedName;

public enum AdPreloadType {

    @SerializedName("none")
    NONE,
    @SerializedName("midroll-and-postroll")
    MIDROLL_AND_POSTROLL;

    /**
     * Compares against the constant name, so from("MIDROLL_AND_POSTROLL") matches while
     * from("midroll-and-postroll") or null returns null.
     */
    public static AdPreloadType from(String value) {
        for (AdPreloadType type : values()) {
            if (type.name().equals(value)) {
                return type;
            }
        }

        return null;
    }
}
