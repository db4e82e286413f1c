/*
 * Holds one series that Gson parses, with its instructors and courses, and serves itself as its
 * own Supplier value. Identity rests on hashId alone, so two series with the same hashId compare
 * equal even if their titles or course lists differ.
 */
package app.course.model2

import app.net.provider.Supplier
import com.google.gson.annotations.SerializedName

class SeriesModel(
        @SerializedName("duration") val duration: Long,
        @SerializedName("hash_id") val hashId: String,
        @SerializedName("instructors") val instructors: List<Instructor>,
        @SerializedName("courses") val courses: List<CourseDetails>,
        @SerializedName("levels") val levels: List<String>,
        @SerializedName("medium_cover_url") val mediumCoverUrl: String,
        @SerializedName("slug") val slug: String,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String) : Supplier<Any> {

    /**
     * Returns this same instance rather than a copy.
     */
    override fun get(): Any {
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is SeriesModel)
            return false

        // This is the same as other.hashId == hashId. Because every other field is ignored, sets
        // and maps treat series that share a hashId as one entry.
        return !(other.hashId != hashId)
    }

    /**
     * Hash rests only on hashId, consistent with equals.
     */
    override fun hashCode(): Int {
        return hashId.hashCode()
    }

    override fun toString(): String
            = "SeriesModel(duration=$duration, hashId=$hashId, instructors=$instructors, courses=$courses, levels=$levels, mediumCoverUrl=$mediumCoverUrl, slug=$slug, title=$title, description=$description)"
}
