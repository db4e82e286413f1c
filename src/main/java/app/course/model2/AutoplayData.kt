/*
 * Holds the point where a course resumes, as a chapter id and a playback time, alongside a DRM
 * token of unspecified type; CourseDetails reads the first two to choose where playback starts.
 */
package app.course.model2

import com.google.gson.annotations.SerializedName

class AutoplayData(
    @SerializedName("chapter_id")
    val chapterId: Int,
    @SerializedName("drm_token")
    private val drmToken: Any,
    @SerializedName("playback_time")
    val playbackTime: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoplayData) return false

        if (chapterId != other.chapterId) return false
        if (drmToken != other.drmToken) return false
        if (playbackTime != other.playbackTime) return false

        return true
    }

    /**
     * drmToken is non-null, so its hashCode is called directly; its equals and hash come from
     * whatever runtime type the token has.
     */
    override fun hashCode(): Int {
        var result = chapterId
        result = 31 * result + drmToken.hashCode()
        result = 31 * result + playbackTime
        return result
    }

    override fun toString(): String {
        return "AutoplayData(chapterId=$chapterId, drmToken=$drmToken, playbackTime=$playbackTime)"
    }
}
