/*
 * Declares lookups from a request tag to course or series paged repositories, either possibly
 * null.
 */
package app.state.cache

import app.course.model.CourseModel
import app.course.model.PagedRepository
import app.course.model2.SeriesModel

interface TagResolver {
    fun resolveState(tag: RequestTag): PagedRepository<CourseModel>?
    fun resolveFeed(tag: RequestTag): PagedRepository<SeriesModel>?
}
