package app.state.cache

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a tag can travel in a Bundle; each object subclass is a singleton tag.
 */
sealed class RequestTag : Parcelable {

    @Parcelize
    object FeedTag : RequestTag()

    @Parcelize
    object AllCoursesTag : RequestTag()

    @Parcelize
    object ReloadTag : RequestTag()

    @Parcelize
    object ClearTag : RequestTag()

    @Parcelize
    data class GetCoursesByTopic(var slugTopic: String) : RequestTag()
}

/** The tag of one topic's courses, as the category and software screens name it. */
typealias TopicCoursesTag = RequestTag.GetCoursesByTopic
