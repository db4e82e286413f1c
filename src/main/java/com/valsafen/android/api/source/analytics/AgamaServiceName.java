/*
 * Lists Agama service names, live and several on-demand kinds, each mapped by Gson to a lowercase
 * JSON value.
 */
package com.valsafen.android.api.source.analytics;

import com.google.gson.annotations.SerializedName;

public enum AgamaServiceName {
    @SerializedName("live") LIVE,
    @SerializedName("svod") SVOD,
    @SerializedName("nvod") NVOD,
    @SerializedName("tvod") TVOD,
    @SerializedName("avod") AVOD,
    @SerializedName("catchuptv") CATCHUPTV
}
