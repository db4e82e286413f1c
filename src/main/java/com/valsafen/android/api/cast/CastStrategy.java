/*
 * Gson reads and writes these constants as the lower-case strings auto, manual and disabled,
 * through their SerializedName annotations.
 */
package com.valsafen.android.api.cast;

import com.google.gson.annotations.SerializedName;

/**
 * When the player joins a cast session: on its own, only when asked, or never.
 */
public enum CastStrategy {
    @SerializedName("auto")
    AUTO,
    @SerializedName("manual")
    MANUAL,
    @SerializedName("disabled")
    DISABLED
}
