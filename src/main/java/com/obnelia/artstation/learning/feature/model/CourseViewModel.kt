/*
 * Immutable snapshot of a paged course list, holding topics, a count, the courses, paging and
 * loading flags, and a badge counter.
 */
package com.obnelia.artstation.learning.feature.model

import app.course.model.CourseModel
import app.course.model.Topic

/**
 * Every field has a default, so a no-argument instance is an empty, idle list with zero total and
 * badge.
 */
data class CourseViewModel(
    val topicIds: ArrayList<Topic>? = ArrayList(),
    val total: Int? = 0,
    val mItems: ArrayList<CourseModel> = ArrayList(),
    val isLoading: Boolean = false,
    val isFirstPage: Boolean = false,
    val isEndPage: Boolean = false,
    val isLoadingMore: Boolean = false,
    val badgeCounter: Int? = 0
)
