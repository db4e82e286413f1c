/*
 * Gson fills this immutable data class from JSON that uses short keys such as cid and exp. The
 * getters below return the same values under longer names without storing anything twice.
 */
package app.course.model2

import com.google.gson.annotations.SerializedName

data class PrePlay(
        @SerializedName("cid") val cid: String,
        @SerializedName("ct") val ct: String,
        @SerializedName("drm_policy_name") val drmPolicyName: String,
        @SerializedName("exp") val exp: Int,
        @SerializedName("manifest") val manifest: String,
        @SerializedName("rays") val rays: String,
        @SerializedName("rmt") val rmt: String,
        @SerializedName("rn") val rn: Int,
        @SerializedName("sig") val sig: String,
        @SerializedName("singlevideolicense") val singlevideolicense: String,
        @SerializedName("tc") val tc: Int,
        @SerializedName("v") val v: Int
) {
    // The names the course store reads the short keys by.
    val version get() = v
    /**
     * Each alias is a computed getter with no backing field, so it always returns the constructor
     * value. The data class's equals, copy and toString use only the constructor properties, not
     * these aliases.
     */
    val trackCount get() = tc
    val contentType get() = ct
    val singleVideoLicense get() = singlevideolicense
    val expiration get() = exp
    val revisionNumber get() = rn
    val contentId get() = cid
    val remote get() = rmt
    val signature get() = sig
}
