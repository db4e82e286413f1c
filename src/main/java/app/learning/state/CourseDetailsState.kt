/*
 * Holds the state of one course's detail screen: the chosen chapter, separate loading flags for
 * details, pre-play and DRM data, and the models those loads return. Every property starts as null
 * or false.
 */
package app.learning.state

import app.course.model2.Chapter
import app.course.model2.CourseDetails
import app.course.model2.DrmConfiguration
import app.course.model2.PrePlay
import app.course.model2.SeriesModel

/**
 * The flags are nullable Booleans, so a null is neither true nor false; test them with == true.
 */
data class CourseDetailsState(
    var hashId: String? = null,
    var isReady: Boolean? = false,
    var isSwitchedToAnotherChapter: Boolean? = false,
    var currentChapter: Chapter? = null,
    var isLoadingDetails: Boolean? = false,
    var isLoadingPrePlay:Boolean? = false,
    var isLoadingDrmConfig: Boolean?=false,
    var mCourseDetails: CourseDetails? = null,
    var mSeriesModel: SeriesModel? = null,
    var mPrePlay:PrePlay? = null,
    var mDrmConfiguration:DrmConfiguration? = null,
    var mState: String? = null
)
