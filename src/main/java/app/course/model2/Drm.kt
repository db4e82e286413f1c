/*
 * Holds the PlayReady and Widevine license server URLs and a required flag. They are read from
 * JSON keys whose casing differs from the Kotlin property names, and equality is field-wise.
 */
package app.course.model2

import com.google.gson.annotations.SerializedName

class Drm(
    @SerializedName("playreadyLicenseURL")
    val playreadyLicenseUrl: String,
    @SerializedName("required")
    private val required: Boolean,
    @SerializedName("widevineLicenseURL")
    val widevineLicenseUrl: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Drm) return false

        if (playreadyLicenseUrl != other.playreadyLicenseUrl) return false
        if (required != other.required) return false
        if (widevineLicenseUrl != other.widevineLicenseUrl) return false

        return true
    }

    /**
     * Combines both URLs and the flag (1 or 0) with multiplier 31, the same three fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = playreadyLicenseUrl.hashCode()
        result = 31 * result + (if (required) 1 else 0)
        result = 31 * result + widevineLicenseUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "Drm(playreadyLicenseURL=$playreadyLicenseUrl, required=$required, widevineLicenseURL=$widevineLicenseUrl)"
    }
}
