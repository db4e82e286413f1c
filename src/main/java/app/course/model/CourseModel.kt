/*
 * Holds one course as Gson maps it from the JSON keys named in each @SerializedName. It carries
 * its instructors, topics and optional series placement, plus two values derived from the parsed
 * fields.
 */
package app.course.model

import com.google.gson.annotations.SerializedName

data class CourseModel(
    @SerializedName("duration") val duration: Long,
    @SerializedName("viewed_duration") val viewedDuration: Long,
    @SerializedName("featured") val featured: Boolean,
    @SerializedName("hash_id") val hashId: String,
    @SerializedName("id") val id: Int,
    @SerializedName("instructors") val instructors: List<Instructor>,
    @SerializedName("level") val level: String,
    @SerializedName("liked") val liked: Boolean,
    @SerializedName("likes_count") val likesCount: Int,
    @SerializedName("medium_cover_url") val mediumCoverUrl: String,
    @SerializedName("preview_url") val previewUrl: Any,
    @SerializedName("series_course") val seriesCourse: SeriesCourse?,
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String,
    @SerializedName("topics") val topics: List<Topic>,
    @SerializedName("description") val description: String
) {
    /**
     * True only when both seriesCourse and its nested series are present, so a course that has a
     * position but a null series counts as not in a series.
     */
    fun hasSeries(): Boolean {
        return seriesCourse?.series != null
    }

    // -1 when the course has no positive duration
    val safeDuration: Long
        get() = if (duration > 0) duration else -1
}
