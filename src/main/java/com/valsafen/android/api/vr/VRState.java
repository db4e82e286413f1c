/*
 * Lists whether VR is unavailable, available or currently presenting.
 */
package com.valsafen.android.api.vr;

import com.google.gson.annotations.SerializedName;

public enum VRState {
    @SerializedName("unavailable") UNAVAILABLE,
    @SerializedName("available") AVAILABLE,
    @SerializedName("presenting") PRESENTING
}
