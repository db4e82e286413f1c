/*
 * Immutable snapshot of search results, where total, courses and the loading flag have no defaults
 * and must be passed.
 */
package com.obnelia.artstation.learning.feature.model

import app.course.model.CourseModel
import app.course.model.Topic

data class SearchCourseViewModel(
    val topicIds: ArrayList<Topic>? = ArrayList(),
    val total: Int,
    val mItems: ArrayList<CourseModel>,
    val isLoading: Boolean,
    val badgeCounter: Int? = 0
)
