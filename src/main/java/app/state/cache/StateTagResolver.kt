/*
 * Maps a request tag to the paged repository that serves it. The all-courses, clear and reload
 * tags go straight to the app state. A topic tag gets a per-topic repository kept in the app
 * state's observable cache. The feed tag has its own method, and a tag that a method does not
 * handle yields null.
 */
package app.state.cache

import app.course.model.AppState
import app.course.model.CourseModel
import app.course.model.PagedRepository
import app.course.model.CoursesByTypeFetcher as TopicCoursesPageSource
import app.course.model2.SeriesModel
import app.state.cache.RequestTag.AllCoursesTag
import app.state.cache.RequestTag.ClearTag
import app.state.cache.RequestTag.FeedTag
import app.state.cache.RequestTag.GetCoursesByTopic
import app.state.cache.RequestTag.ReloadTag

class StateTagResolver(
    val appState: AppState
) : TagResolver {

    override fun resolveState(tag: RequestTag): PagedRepository<CourseModel>? {
        return when (tag) {
            is AllCoursesTag -> appState.allCourses()
            is ClearTag -> appState.clear()
            is ReloadTag -> appState.reload()
            is GetCoursesByTopic -> {
                val state = appState
                val slugTopic = tag.slugTopic
                // One paged repository per topic, created once and then reused from the cache
                val cacheKey = "GettingCourseByTopic$slugTopic"
                // The slug becomes part of the key, so slug "design" is stored under
                // "GettingCourseByTopicdesign", and distinct slugs never share a repository.
                var paged = state.observableCache().getObservable(cacheKey)
                if (paged == null) {
                    // Built with a fetch size of 20 and a page source that reads this slug's
                    // courses from the app state.
                    paged = PagedRepository(
                        fetchSize = 20,
                        fetcher = TopicCoursesPageSource(
                            repository = state,
                            courseType = slugTopic
                        )
                    )
                    // Storing it before returning means later calls for this slug skip
                    // construction.
                    state.observableCache().putObservable(cacheKey, paged)
                }
                paged
            }
            else -> null
        }
    }

    override fun resolveFeed(tag: RequestTag): PagedRepository<SeriesModel>? {
        // Only the feed tag resolves here, and course tags return null.
        return when (tag) {
            is FeedTag -> appState.feed()
            else -> null
        }
    }
}
