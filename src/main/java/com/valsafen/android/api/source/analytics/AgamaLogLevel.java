/*
 * Lists the severity levels for Agama log entries, each bound by Gson to its lowercase JSON
 * string.
 */
package com.valsafen.android.api.source.analytics;

import com.google.gson.annotations.SerializedName;

public enum AgamaLogLevel {
    @SerializedName("info") INFO,
    @SerializedName("debug") DEBUG,
    @SerializedName("warning") WARNING,
    @SerializedName("error") ERROR,
    @SerializedName("fatal") FATAL
}
