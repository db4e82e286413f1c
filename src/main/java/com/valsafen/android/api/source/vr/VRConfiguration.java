/*
 * Holds a VR flag for a source, serialized by Gson under the JSON key "360"; immutable once built.
 */
package com.valsafen.android.api.source.vr;

import com.google.gson.annotations.SerializedName;

public class VRConfiguration {
    @SerializedName("360")
    private final boolean vr360;

    public VRConfiguration(boolean vr360) {
        this.vr360 = vr360;
    }

    public boolean isVR360() {
        return this.vr360;
    }
}
