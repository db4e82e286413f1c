/*
 * Lists ad break placements in a VOD response, from preroll to overlay, each mapped by Gson, plus
 * an UNKNOWN entry.
 */
package com.valsafen.android.api.valsatec.ads;

import com.google.gson.annotations.SerializedName;

public enum ValsaTecResponseVodAdBreakPosition {
    @SerializedName("preroll") PREROLL,
    @SerializedName("midroll") MIDROLL,
    @SerializedName("postroll") POSTROLL,
    @SerializedName("pause") PAUSE,
    @SerializedName("overlay") OVERLAY,
    @SerializedName("") UNKNOWN
}
