/*
 * Gathers a course's full detail response from Gson: chapters, attachments, instructors, topics,
 * covers and autoplay state. It also works out where playback should start, using the autoplay
 * chapter and time when present and otherwise the first chapter at time zero. The class serves as
 * its own Supplier, so code that takes a Supplier<CourseDetails> can be handed the parsed object
 * directly.
 */
package app.course.model2

import app.course.model.SeriesCourse
import app.net.provider.Supplier
import com.google.gson.annotations.SerializedName

class CourseDetails(
    @SerializedName("autoplay_data")
    val autoplayData: AutoplayData?,
    @SerializedName("attached_files")
    val attachedFiles: List<AttachFile>,
    @SerializedName("chapters")
    val chapters: List<Chapter>,
    @SerializedName("description")
    val description: String,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("hash_id")
    val hashId: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("instructors")
    val instructors: List<Instructor>,
    @SerializedName("large_cover_url")
    val largeCoverUrl: String,
    @SerializedName("learners_count")
    private val learnersCount: Int,
    @SerializedName("level")
    val level: String,
    @SerializedName("liked")
    private val liked: Boolean,
    @SerializedName("likes_count")
    private val likesCount: Int,
    @SerializedName("medium_cover_url")
    val mediumCoverUrl: String,
    @SerializedName("published_at")
    private val publishedAt: String,
    @SerializedName("series_hash_id")
    private val seriesHashId: String,
    @SerializedName("slug")
    private val slug: String,
    @SerializedName("softwares")
    private val softwares: List<Topic>,
    @SerializedName("title")
    val title: String,
    @SerializedName("topics")
    val topics: List<Topic>,
    @SerializedName("series_course")
    private val seriesCourse: SeriesCourse
) : Supplier<CourseDetails> {

    /**
     * Supplier contract: returns this same instance.
     */
    override fun get() = this

    /**
     * Uses autoplayData.chapterId when autoplayData is non-null, else chapters[0].id; with no
     * autoplay data and an empty chapters list, this throws IndexOutOfBoundsException.
     */
    val chapterId: Int
        get() = autoplayData?.chapterId ?: chapters[0].id

    /**
     * Falls back to 0 when autoplayData is null, so a course without autoplay data starts from the
     * beginning.
     */
    val playbackTime: Int
        get() = autoplayData?.playbackTime ?: 0

    val trimmedDescription: String
        get() = description.trim()

    /** The picture a cast device shows while the course plays. */
    val coverUrl: String
        get() = largeCoverUrl

    /**
     * Checks the untrimmed text, so a description of only spaces counts as present even though
     * trimmedDescription would be empty.
     */
    fun hasDescription() = description.isNotEmpty()

    /**
     * Identity is the course id alone; two responses for the same course compare equal even when
     * their chapters or autoplay state differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CourseDetails) return false

        return other.id == id
    }

    override fun hashCode(): Int {
        var result = duration.hashCode()
        result = 31 * result + hashId.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "CourseDetails(autoplayData=$autoplayData, attachedFiles=$attachedFiles, chapters=$chapters, description=$description, duration=$duration, hashId=$hashId, id=$id, instructors=$instructors, largeCoverUrl=$largeCoverUrl, learnersCount=$learnersCount, level=$level, liked=$liked, likesCount=$likesCount, mediumCoverUrl=$mediumCoverUrl, publishedAt=$publishedAt, seriesHashId=$seriesHashId, slug=$slug, softwares=$softwares, title=$title, topics=$topics, seriesCourse=$seriesCourse)"
    }
}
