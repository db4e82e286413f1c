/*
 * Lists whether a VOD ad break is linear or nonlinear, mapped by Gson.
 */
package com.valsafen.android.api.valsatec.ads;

import com.google.gson.annotations.SerializedName;

public enum ValsaTecResponseVodAdBreakType {
    @SerializedName("linear") LINEAR,
    @SerializedName("nonlinear") NONLINEAR
}
