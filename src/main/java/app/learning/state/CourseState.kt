/*
 * Holds the loaded courses and series with two loading flags. Both lists start empty rather than
 * null, so callers can iterate them at once.
 */
package app.learning.state

import app.course.model.CourseModel
import app.course.model2.SeriesModel

data class CourseState(
    var isLoading: Boolean = false,
    var isLoadingMoreItems: Boolean = false,
    var courses: ArrayList<CourseModel> = ArrayList(),
    var series: ArrayList<SeriesModel> = ArrayList(),
)
