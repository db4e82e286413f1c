/*
 * Hands out shared course, series and topic paged repositories. Each is created on first request
 * under a fixed string key and kept in the matching ObservableCache, so later calls return the
 * cached instance. The constructor takes the network service, every cache and the current user
 * from the app's LearningComponent, so LearningApp.instance must already hold one before an
 * AppState is built. Course and series repositories load pages through the service, merging fixed
 * filters with the caller's query, while topic repositories get a loader that returns an empty
 * Observable. Most later members are further names for these same repositories and caches.
 */
package app.course.model

import app.course.model2.CourseDetails
import app.course.model2.Instructor
import app.course.model2.SeriesModel
import app.learning.di.LearningComponent
import app.learning.state.ProfileState
import app.learning.state.UserState
import app.model.artwork.PagedResult
import app.network.learning.LearningService
import app.state.cache.ObservableCache
import app.state.cache.ValueCache
import com.obnelia.artstation.learning.LearningApp
import io.reactivex.Observable
import java.util.Locale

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
    // The cast throws ClassCastException if the app component is of any other type.
    val component = LearningApp.instance.learningComponent as LearningComponent


    mApiService = component.apiService()

    // The three ObservableCache fields are where every get method below looks up and stores its
    // repository by key.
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

    // A cache hit returns the earlier instance, so the loader below is built once per key for the
    // life of that cache.
    val cached = mCourseRepository.getObservable(key)
    if (cached != null) {
      return cached
    }

    // The query goes to the service unchanged, possibly null, and only each response's data list
    // is kept.
    val obs = PagedRepository<CourseModel>(20) { query -> mApiService.getContinueWatchingList(query).map { it.data } }

    mCourseRepository.putObservable(key, obs)
    return obs
  }

  fun getBranchTopics() = getTopicCourses("TopicAsBranch")

  fun findTopicIdByName(toFind: String): Int {
    // An empty name returns -1 without touching the branch topics.
    if (toFind.isEmpty()) return -1

    // Only the slug is lowercased, so the name must already be lowercase: "animation" matches a
    // slug "Animation", but "Animation" matches nothing. Every listed topic needs a non-null slug,
    // or slug!! throws.
    val results = getBranchTopics()
      .items
      ?.filter { it.slug!!.lowercase(Locale.ROOT) == toFind }
      ?.takeWhile { it.slug!!.lowercase(Locale.ROOT) == toFind }

    // Gives -1 when items is null or nothing matched, otherwise the id of the first match.
    return if (results.isNullOrEmpty()) -1
    else results[0].id
  }

  fun getCategoryTopics() = getTopicCourses("TopicAsCategory")

  /**
   * Branch, category and software topics share one cache, so only the key tells them apart, and
   * any uncached key gets a new repository.
   */
  fun getTopicCourses(key: String): PagedRepository<Topic> {
    val cached = mTopicRepository.getObservable(key)
    if (cached != null) {
      return cached
    }

    val obs = PagedRepository<Topic>(20) { Observable.empty() }

    mTopicRepository.putObservable(key, obs)
    return obs
  }


  /**
   * Built on first read and kept, so every read, including mAllTopics, returns this same
   * Observable.
   */
  val coursesOnlyWithCourses: Observable<PagedResult<Topic>> by lazy {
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

    val obs = PagedRepository<SeriesModel>(20) { query ->
      mApiService.getSeries(
        hashMapOf<String, Any>().also {
          it["sort"] = "latest"
          // query!! throws if the loader is called with a null query. The caller's entries go in
          // after the fixed ones and win, so a query with sort=popular replaces "latest".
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
          // Like sort, in_series can be overridden by the query merged on the next line.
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
          // Featured differs from NewCourses only in sending featured=true instead of
          // in_series=false, and the two are cached under separate keys.
          it["featured"] = true
          it.putAll(query!!)
        }
      ).map { it.data }
    }

    mCourseRepository.putObservable(key, obs)
    return obs
  }





  fun getSoftwareTopics() = getTopicCourses("TopicAsSoftware")

  // The names the feed store, its state and the home screen read the same repositories by.

  val mAllTopics get() = coursesOnlyWithCourses

  fun getFeatured() = getFeaturedCourses()

  fun newCourses() = getNewCourses()

  fun getSoftware() = getSoftwareTopics()

  fun getCategories() = getCategoryTopics()

  fun getBranches() = getBranchTopics()

  val continueWatching: PagedRepository<CourseModel> @JvmName("continueWatchingRepository") get() = getContinueWatching()

  val featured: PagedRepository<CourseModel> @JvmName("featuredRepository") get() = getFeaturedCourses()

  val newCourses: PagedRepository<CourseModel> @JvmName("newCoursesRepository") get() = getNewCourses()

  val newSeries: PagedRepository<SeriesModel> @JvmName("newSeriesRepository") get() = getNewSeries()

  val categories: PagedRepository<Topic> @JvmName("categoriesRepository") get() = getCategoryTopics()

  val softwares: PagedRepository<Topic> get() = getSoftwareTopics()

  /**
   * ms, curriculums, subjects and bundles return the same cached repositories as the getters they
   * call.
   */
  val ms get() = getContinueWatching()

  val curriculums get() = getFeaturedCourses()

  val subjects get() = getNewCourses()

  val bundles get() = getNewSeries()

  /** The signed-in user as the splash screen loaded it. */
  var pagerInfoForChoice: UserState
    get() = mCurrentProfile
    set(value) {
      // Replacing the user changes what learningState and profileState read from then on.
      mCurrentProfile = value
    }

  /**
   * These properties and the get...Cache() functions return the same cache objects kept from the
   * constructor.
   */
  val instructorRepository get() = mInstructorRepository

  fun getCache() = mInstructorRepository

  val courseDetailsRepository get() = mCourseDetailsRepository

  fun getEntryCache() = mCourseDetailsRepository

  val seriesDetailsRepository get() = mSeriesDetailsRepository

  fun getSeriesCache() = mSeriesDetailsRepository

  // The repositories the request tags stand for (see StateTagResolver).

  fun allCourses() = getContinueWatching()

  /**
   * Returns the cached NewCourses repository. Like reload() and feed(), it only looks up or
   * creates a repository.
   */
  fun clear() = getNewCourses()

  fun reload() = getFeaturedCourses()

  fun feed() = getNewSeries()

  /**
   * Hands out the course cache itself, whose keys the getters above read and fill.
   */
  fun observableCache() = mCourseRepository

  /** The id of the branch topic with that name, or -1. */
  fun branchId(name: String) = findTopicIdByName(name)

  /** What the search can be filtered by. */
  fun filterOptions() = this

  /** The branch topics the search filters by. */
  fun branches() = getBranchTopics().items

  /** The signed-in user, as the profile tab's links read it. */
  val learningState get() = mCurrentProfile

  /** The signed-in user's profile, as the profile tab shows it. */
  fun getSession() = profileState

  /** The profile tab starts from the user the splash screen loaded. */
  val profileState get() = ProfileState(mCurrentProfile.isLoading, mCurrentProfile.userAuth)
}
