package app.course.model

import app.course.model2.CourseDetails
import app.course.model2.Instructor
import app.course.model2.SeriesModel
import app.learning.di.LearningComponent
import app.learning.state.UserState
import app.network.learning.LearningService
import app.state.cache.ObservableCache
import app.state.cache.ValueCache
import com.obnelia.artstation.learning.LearningApp
import io.reactivex.Observable
import java.util.Locale

/**
 * All repositories come from the app component at construction. Each getter caches one
 * PagedRepository per key, so repeated calls share the same pages.
 */
class AppState {
  lateinit var mApiService: LearningService

  lateinit var mCourseRepository: ObservableCache<CourseModel>
  lateinit var mSeriesRepository: ObservableCache<SeriesModel>
  lateinit var mTopicRepository: ObservableCache<Topic>

  lateinit var mCourseDetailsRepository: ValueCache<CourseDetails>
  lateinit var mSeriesDetailsRepository: ValueCache<SeriesModel>

  lateinit var mInstructorRepository: ValueCache<Instructor>

  lateinit var mCurrentProfile: UserState

  init {
    val component = LearningApp.instance.learningComponent as LearningComponent


    mApiService = component.apiService()

    mCourseRepository = component.courseRepository().get()
    mSeriesRepository = component.seriesRepository().get()
    mTopicRepository = component.topicRepository().get()

    mCourseDetailsRepository = component.detailsRepository().get()
    mSeriesDetailsRepository = component.seriesRepository2().get()

    mInstructorRepository = component.instructorRepository().get()

    mCurrentProfile = component.profileRepository().get()
  }

  fun getContinueWatching(): PagedRepository<CourseModel> {
    val key = "ContinueWatching"

    val cached = mCourseRepository.getObservable(key)
    if (cached != null) {
      return cached
    }

    // Pages of 20 items. The repository is stored under the key on first use and reused
    // afterwards.
    val obs = PagedRepository<CourseModel>(20) { query -> mApiService.getContinueWatchingList(query).map { it.data } }

    mCourseRepository.putObservable(key, obs)
    return obs
  }

  fun getBranchTopics() = getTopicCourses("TopicAsBranch")

  /**
   * Empty input or no match gives -1. The slug is lower-cased but toFind is not, so toFind must
   * already be lower-case to match. The first match wins.
   */
  fun findTopicIdByName(toFind: String): Int {
    if (toFind.isEmpty()) return -1

    val results = getBranchTopics()
      .items
      ?.filter { it.slug!!.lowercase(Locale.ROOT) == toFind }
      ?.takeWhile { it.slug!!.lowercase(Locale.ROOT) == toFind }

    return if (results.isNullOrEmpty()) -1
    else results[0].id
  }

  fun getCategoryTopics() = getTopicCourses("TopicAsCategory")

  fun getTopicCourses(key: String): PagedRepository<Topic> {
    val cached = mTopicRepository.getObservable(key)
    if (cached != null) {
      return cached
    }

    // Pages of 20. The fetch always returns an empty Observable, and the result is cached per key.
    val obs = PagedRepository<Topic>(20) { Observable.empty() }

    mTopicRepository.putObservable(key, obs)
    return obs
  }


  /**
   * Built once for each AppState on first access, and the same request Observable is reused after
   * that.
   */
  val coursesOnlyWithCourses: Observable<List<Topic>> by lazy {
    mApiService.getTopics(
      hashMapOf<String, Any>().also {
        it["only_with_courses"] = true
      }
    )
  }

  fun getNewSeries(): PagedRepository<SeriesModel> {
    val key = "NewSeries"

    val cached = mSeriesRepository.getObservable(key)
    if (cached != null) {
      return cached
    }

    // Caller keys go in after the defaults, so they can replace sort. The query must not be null.
    val obs = PagedRepository<SeriesModel>(20) { query ->
      mApiService.getSeries(
        hashMapOf<String, Any>().also {
          it["sort"] = "latest"
          it.putAll(query!!)
        }
      ).map { it.data }
    }

    mSeriesRepository.putObservable(key, obs)
    return obs
  }

  fun getNewCourses(): PagedRepository<CourseModel> {
    val key = "NewCourses"

    val cached = mCourseRepository.getObservable(key)
    if (cached != null) {
      return cached
    }

    val obs = PagedRepository<CourseModel>(20) { query ->
      mApiService.getCourses(
        hashMapOf<String, Any>().also {
          it["sort"] = "latest"
          // Leaves out courses that belong to a series. Caller keys can override both defaults.
          it["in_series"] = false
          it.putAll(query!!)
        }
      ).map { it.data }
    }

    mCourseRepository.putObservable(key, obs)
    return obs
  }

  fun getFeaturedCourses(): PagedRepository<CourseModel> {
    val key = "Featured"

    val cached = mCourseRepository.getObservable(key)
    if (cached != null) {
      return cached
    }

    val obs = PagedRepository<CourseModel>(20) { query ->
      mApiService.getCourses(
        hashMapOf<String, Any>().also {
          it["sort"] = "latest"
          // Same as new courses, but limited to featured ones, and in_series is not set.
          it["featured"] = true
          it.putAll(query!!)
        }
      ).map { it.data }
    }

    mCourseRepository.putObservable(key, obs)
    return obs
  }





  fun getSoftwareTopics() = getTopicCourses("TopicAsSoftware")

}
