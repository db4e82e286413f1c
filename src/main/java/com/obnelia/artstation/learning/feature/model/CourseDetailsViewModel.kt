/*
 * Holds what the course details screen shows: identifiers, the current chapter and series, loading
 * flags, pre-play data and the player configuration. Its helper methods answer screen questions
 * from those fields.
 */
package com.obnelia.artstation.learning.feature.model

import app.course.model2.Chapter
import app.course.model2.CourseDetails
import app.course.model2.PrePlay
import app.course.model2.SeriesModel
import app.learning.video.listeners.VideoWrapperConfig

data class CourseDetailsViewModel(
    var id: Int? = -1,
    var hashId: String? = null,
    var isReady: Boolean? = false,
    var mCurrentChapter: Chapter? = null,
    var switchedToAnotherChapter: Boolean = false,
    var isLoadingDetails: Boolean? = false,
    var isLoadingPrePlay: Boolean? = false,
    var isLoadingDrmConfig: Boolean? = false,
    var mCourseDetails: CourseDetails? = null,
    var mPrePLay: PrePlay? = null,
    var mCurrentSeria: SeriesModel? = null,
    var videoWrapperConfig: VideoWrapperConfig? = null,
    var mState: String? = ""
) {

    /**
     * Two view models are equal when their ids match, even if every other field differs.
     */
    override fun equals(other: Any?): Boolean {

        if (other === this)
            return true

        if (other !is CourseDetailsViewModel)
            return false

        return other.id == id
    }

    override fun hashCode(): Int {
        // For example, id 5 with no hashId gives 5 * 31 + 0 = 155; the default id -1 gives -31.
        var result = (id ?: 0) * 31
        result += (hashId?.hashCode() ?: 0)
        return result

    }

    fun isDetailsLoadingComplete(): Boolean {
        // True only once isLoadingDetails is exactly false and details are present; a null flag
        // counts as not complete.
        return isLoadingDetails != null && !isLoadingDetails!! && mCourseDetails != null
    }

    fun isAutoPlayToCurrentChapter(): Boolean {
        // With a chapter, true when its id equals the autoplay chapter id. Without one, true only
        // when no autoplay chapter id exists, which includes missing details.
        return if (mCurrentChapter != null) mCurrentChapter!!.id == mCourseDetails?.autoplayData?.chapterId else null == mCourseDetails?.autoplayData?.chapterId
    }

    fun hasAttachedFiles(): Boolean {
        return mCourseDetails != null && mCourseDetails!!.attachedFiles != null && mCourseDetails!!.attachedFiles!!.isNotEmpty()
    }

    fun hasPlayerConfiguration(): Boolean {
        return videoWrapperConfig != null && videoWrapperConfig != null
    }

    fun hasChapter() = mCurrentChapter != null
}
