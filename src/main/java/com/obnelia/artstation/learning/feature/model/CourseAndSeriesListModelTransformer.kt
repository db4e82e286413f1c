/*
 * Maps a CourseState onto a CourseListViewModel by passing courses, series and both loading flags
 * straight through, in constructor order with courses and series first.
 */
package com.obnelia.artstation.learning.feature.model

import app.learning.state.CourseState
import kotlin.Function1

class CourseAndSeriesListModelTransformer : Function1<CourseState, CourseListViewModel> {
    override fun invoke(courseState: CourseState): CourseListViewModel {
        val loading = courseState.isLoading
        val courses = courseState.courses
        val series = courseState.series
        val loadMoreItems = courseState.isLoadingMoreItems
        return CourseListViewModel(
            courses,
            series,
            loading,
            loadMoreItems
        )
    }

}
