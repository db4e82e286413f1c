/*
 * Models one chapter of a course from JSON, with its video, subtitles, title and viewed flag;
 * CourseDetails keeps a list of these and falls back to the first one's id when no autoplay data
 * is present.
 */
package app.course.model2

import com.google.gson.annotations.SerializedName

class Chapter(
    @SerializedName("free")
    private val free: Boolean,
    @SerializedName("hash_id")
    private val hashId: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("position")
    private val position: Int,
    @SerializedName("slug")
    private val slug: String,
    @SerializedName("subtitles")
    val subtitles: List<Subtitle>,
    @SerializedName("title")
    val title: String,
    @SerializedName("video")
    val video: Video,
    @SerializedName("viewed")
    val viewed: Boolean
) {

    val isViewed: Boolean
        get() = viewed

    /**
     * Chapters count as the same when their ids match; title, video, subtitles and viewed state
     * are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Chapter) return false

        return other.id == id
    }

    override fun hashCode(): Int {
        var result = hashId.hashCode()
        result = 31 * result + id
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        return "Chapter(free=$free, hashId=$hashId, id=$id, position=$position, slug=$slug, subtitles=$subtitles, title=$title, video=$video, viewed=$viewed)"
    }
}
