/*
 * Immutable snapshot pairing a course list and a series list with two loading flags for display.
 */
package com.obnelia.artstation.learning.feature.model

import app.course.model.CourseModel
import app.course.model2.SeriesModel

data class CourseListViewModel(
    val mCourses: ArrayList<CourseModel>,
    val mSeries: ArrayList<SeriesModel>,
    val isLoading: Boolean,
    val isLoadingMoreItems: Boolean
)
