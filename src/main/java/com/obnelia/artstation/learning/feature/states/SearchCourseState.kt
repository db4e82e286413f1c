/*
 * Holds course search state: a badge count, three topic lists, branch, level and sort selections,
 * loading and paging flags, and two course lists. Default arguments run on each construction, so
 * every instance gets its own new lists.
 */
package com.obnelia.artstation.learning.feature.states

import app.course.model.CourseModel
import app.course.model.Topic
import com.obnelia.artstation.learning.ui.filters.FilterDialogFragment.Companion.LEVEL_ADVANCED
import com.obnelia.artstation.learning.ui.filters.FilterDialogFragment.Companion.LEVEL_BEGINNER
import com.obnelia.artstation.learning.ui.filters.FilterDialogFragment.Companion.LEVEL_INTERMEDIATE
import com.obnelia.artstation.learning.ui.filters.FilterDialogFragment.Companion.SORT_RELEVANT

data class SearchCourseState (
    var badgeCount: Int? = 0,
    var softwareItems: ArrayList<Topic>? = ArrayList<Topic>(),
    var categoryItems: ArrayList<Topic>? = ArrayList<Topic>(),
    var disciplines: ArrayList<Topic>? = ArrayList<Topic>(),
    var branch: ArrayList<Int> = ArrayList<Int>(),
    var level: ArrayList<Int> = arrayListOf<Int>(LEVEL_BEGINNER, LEVEL_INTERMEDIATE, LEVEL_ADVANCED),
    var sort: Int? = SORT_RELEVANT,

    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    var isFirstPage: Boolean = false,
    var isEndPage: Boolean = false,
    val items: ArrayList<CourseModel> = ArrayList(),
    val itemsByInstructor: ArrayList<CourseModel> = ArrayList(),
)
