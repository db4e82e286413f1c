/*
 * Describes a playback configuration from JSON: the play URL, an Ads block, a Drm block holding
 * license URLs, and several opaque values. From outside, only playUrl and the Drm object, reached
 * through getDrm, can be read, while equality and hash cover all six fields.
 */
package app.course.model2

import com.google.gson.annotations.SerializedName

class DrmConfiguration(
    @SerializedName("ads")
    private val ads: Ads,
    @SerializedName("drm")
    private val drm: Drm,
    @SerializedName("playURL")
    val playUrl: String,
    @SerializedName("prefix")
    private val prefix: String,
    @SerializedName("sid")
    private val sid: String,
    @SerializedName("videoView")
    private val videoView: List<Any?>
) {

    /**
     * Explicit accessor because drm is private; it returns the held Drm instance itself.
     */
    fun getDrm() = drm

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrmConfiguration) return false

        // Ads and Drm are compared with their own field-wise equals.
        if (ads != other.ads) return false
        if (drm != other.drm) return false
        if (playUrl != other.playUrl) return false
        if (prefix != other.prefix) return false
        if (sid != other.sid) return false
        // videoView is a List<Any?>, so this compares the lists element by element using each
        // element's own equals.
        if (videoView != other.videoView) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ads.hashCode()
        result = 31 * result + drm.hashCode()
        result = 31 * result + playUrl.hashCode()
        result = 31 * result + prefix.hashCode()
        result = 31 * result + sid.hashCode()
        result = 31 * result + videoView.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrmConfiguration(ads=$ads, drm=$drm, playURL=$playUrl, prefix=$prefix, sid=$sid, videoView=$videoView)"
    }
}
