/*
 * Loads several pieces of learning-feed data and keeps their loading state in one shared
 * ComplexDataState. LoadEffects turns each load action into an RxJava stream of effects, and
 * FeedReducer folds each effect into one field of that state. Each stream first emits a Requested
 * effect and then one effect built from the result. If a load fails, an error mapper turns the
 * failure into a final value instead of an error signal. The work is subscribed on the io
 * scheduler, and effects are observed on the Android main thread.
 */
package app.learning.feed

import app.course.model.AppState
import app.course.model.CourseModel
import app.course.model.Topic
import app.course.model2.SeriesModel
import app.learning.di.LearningComponent
import app.learning.state.ComplexDataState
import app.learning.state.SingleData
import app.learning.state.SingleSource
import app.learning.state.UserState as UserProfileState
import b.d.c.f.a.profile.UserAccount
import app.network.learning.UserDataService
import app.rx.toSingle
import app.store.Executor
import app.store.Reducer
import app.store.Store
import com.obnelia.artstation.learning.LearningApp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Both collaborators are created inside the superclass call, so LoadEffects fetches its service
 * from the application component while this store is being constructed.
 */
class FeedStore(
    appState: AppState,
    complexDataState: ComplexDataState
) : Store<FeedStore.Action, FeedStore.Effect, ComplexDataState>(
    source = complexDataState, reducer = FeedReducer(appState), executor = LoadEffects(appState)
) {
    /**
     * Each action starts exactly one load, handled by its own when branch in LoadEffects.
     */
    sealed class Action {
        object LoadFeatured : Action()
        object LoadContinueWatching : Action()
        object LoadNewCourses : Action()
        object LoadUserProfile : Action()

        object LoadTopics : Action()
        object LoadNewSeries : Action()
    }

    /**
     * Each of the six loads has three effects: a Requested object emitted first, a Loaded case
     * carrying the fetched data and a Failure case carrying the Throwable. FeedReducer has one
     * branch for each of the eighteen.
     */
    sealed class Effect {
        object NewCoursesRequested : Effect()
        /**
         * source is internal to the module, and the reducer copies it into a new ArrayList before
         * storing it.
         */
        data class LoadedNewCourses(
            internal val source: List<CourseModel>,
        ) : Effect()

        /**
         * The reducer reduces every Failure effect to the hasError flag and does not keep the
         * throwable.
         */
        data class FailureNewCourses(
            val throwable: Throwable,
        ) : Effect()

        object UserProfileRequested : Effect()
        data class LoadedUserProfile(
            internal val source: UserAccount,
        ) : Effect()

        data class FailureUserProfile(
            val throwable: Throwable,
        ) : Effect()

        object NewSeriesRequested : Effect()
        data class LoadedNewSeries(
            internal val source: List<SeriesModel>,
        ) : Effect()

        data class FailureNewSeries(
            val throwable: Throwable,
        ) : Effect()

        object FeaturedRequested : Effect()
        data class LoadedFeatured(
            internal val source: List<CourseModel>,
        ) : Effect()

        data class FailureFeatured(
            val throwable: Throwable,
        ) : Effect()

        object ContinueWatchingRequested : Effect()
        data class LoadedContinueWatching(
            internal val source: List<CourseModel>,
        ) : Effect()

        data class FailureContinueWatching(
            val throwable: Throwable,
        ) : Effect()

        object TopicsRequested : Effect()
        data class LoadedTopics(
            internal val source: List<Topic>,
        ) : Effect()

        data class FailureTopics(
            val throwable: Throwable,
        ) : Effect()
    }


    /**
     * appState is a mutable JVM field, so assigning it changes which AppState later invocations
     * read from.
     */
    internal class LoadEffects(@JvmField var appState: AppState) :
        Executor<ComplexDataState, Action, Effect> {

        lateinit var userAuthApiService: UserDataService

        init {
            // The cast throws ClassCastException if the application's component is not a
            // LearningComponent, which makes store construction fail.
            userAuthApiService =
                (LearningApp.instance.learningComponent as LearningComponent).mAppModule.userDataService()
        }

        /**
         * A new stream is built on each call, and the branch is chosen by the action's type alone.
         */
        override fun invoke(
            state: ComplexDataState,
            action: Action,
        ): Observable<out Effect> {
            // Every branch ends the same way. startWith puts the Requested effect ahead of any
            // result. onErrorReturn comes after it, so a failure in the source or the mapper
            // becomes one last effect. subscribeOn(io) with observeOn(main) runs the fetch off the
            // main thread but delivers the effects on it.
            return when (action) {
                is Action.LoadContinueWatching -> {
                    // For example, a successful continue-watching load emits
                    // ContinueWatchingRequested and then whatever ListToGroupMapper returns for
                    // the list. A failed one emits ContinueWatchingRequested and then whatever
                    // ThrowableToAuthErrorMapper returns.
                    appState.getContinueWatching()
                        .toSingle()
                        .map(ListToGroupMapper.INSTANCE)
                        .startWith(Effect.ContinueWatchingRequested)
                        .onErrorReturn(ThrowableToAuthErrorMapper.INSTANCE)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                }
                is Action.LoadFeatured -> {
                    appState.getFeatured()
                        .toSingle()
                        .map(ListToHeadersMapper.INSTANCE)
                        .startWith(Effect.FeaturedRequested)
                        .onErrorReturn(ThrowableToDenyMapper.INSTANCE)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                }
                is Action.LoadUserProfile -> {
                    // Unlike the AppState sources, userData goes through no toSingle step before
                    // mapping.
                    userAuthApiService.userData
                        .map(ReportToStatusMapper.INSTANCE)
                        .startWith(Effect.UserProfileRequested)
                        .onErrorReturn(ThrowableToLoadErrorMapper.INSTANCE)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                }
                is Action.LoadNewCourses -> {
                    appState.newCourses()
                        .toSingle()
                        .map(ListLoadedMapper.INSTANCE)
                        .startWith(Effect.NewCoursesRequested)
                        .onErrorReturn(ThrowableToFetchErrorMapper.INSTANCE)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                }
                is Action.LoadNewSeries -> {
                    appState.getNewSeries()
                        .toSingle()
                        .map(ListToPagesMapper.INSTANCE)
                        .startWith(Effect.NewSeriesRequested)
                        .onErrorReturn(ThrowableToTimeoutMapper.INSTANCE)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                }
                is Action.LoadTopics -> {
                    // The response body is extracted and expanded by flatMap, and each element
                    // passes through SoftwareCategoryBranchMapper. toList then gathers the
                    // results. toList emits only when its upstream completes, so no effect follows
                    // TopicsRequested until mAllTopics and every inner stream finish. Both mappers
                    // that receive this executor run once per emission at their stage.
                    appState.mAllTopics
                        .map(ResponseBodyExtractor.INSTANCE)
                        // Each load files the topics afresh, so an earlier load's are cleared first.
                        .doOnNext { listOf(appState.getSoftware(), appState.getCategories(), appState.getBranches()).forEach { it.items?.clear() } }
                        .flatMap(ListToResultMapper.INSTANCE)
                        .map(SoftwareCategoryBranchMapper(this))
                        .toList().toObservable()
                        .map(ListUpdateMapper(this))
                        .map(ListToItemsMapper.INSTANCE)
                        .startWith(Effect.TopicsRequested)
                        .onErrorReturn(ThrowableToNetworkErrorMapper.INSTANCE)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                }
            }
        }
    }

    /**
     * The reducer mutates the ComplexDataState passed to invoke in place, and each load owns one
     * field of it.
     */
    internal class FeedReducer(
        appState: AppState,
    ) : Reducer<ComplexDataState, Effect> {
        /** ------------------- Extension ----------------------  */
        fun <T> SingleData<T>?.markLoading(): SingleData<T> = (this ?: SingleData()).also {
            // A null receiver is replaced by a new SingleData. Existing items are left as they
            // are, so a reload keeps the previous list while isLoading is true.
            it.isLoading = true; it.hasError = false
        }

        /**
         * Items are replaced outright. A success with 3 courses after an earlier one with 5 leaves
         * exactly 3, and both flags are cleared.
         */
        fun <T> SingleData<T>?.markLoaded(
            results: ArrayList<T>,
        ): SingleData<T> = (this ?: SingleData()).also {
            it.isLoading = false; it.hasError = false; it.items = results
        }

        /**
         * Items from an earlier success are kept, so a failed refresh does not empty the list.
         */
        fun <T> SingleData<T>?.markFailed(): SingleData<T> = (this ?: SingleData()).also {
            it.isLoading = false; it.hasError = true
        }

        override fun invoke(
            state: ComplexDataState,
            effect: Effect,
        ): ComplexDataState {
            // Loads map to fields as follows: user profile to pager, new courses to disciplines,
            // continue watching to software, new series to topics, featured to categories and
            // topics to filters. The topic branches replace filters with a new SingleSource
            // carrying only the two flags, so earlier content of filters is dropped.
            when (effect) {
                is Effect.UserProfileRequested ->
                    state.pager = (state.pager ?: SingleSource()).also {
                        it.isLoading = true; it.hasError = false
                    }

                is Effect.LoadedUserProfile -> {
                    // pager is a SingleSource, so it is handled by hand rather than with the
                    // SingleData helpers. A null pager is created, and its source becomes this
                    // UserProfileState wrapping the account.
                    val data = UserProfileState(false, effect.source)
                    state.pager = (state.pager ?: SingleSource()).also {
                        it.isLoading = false; it.hasError = false; it.source = data
                    }
                }

                is Effect.FailureUserProfile ->
                    state.pager = (state.pager ?: SingleSource()).also {
                        it.isLoading = false; it.hasError = true
                    }

                is Effect.NewCoursesRequested ->
                    state.disciplines = state.disciplines.markLoading()

                is Effect.LoadedNewCourses -> {
                    // ArrayList(...) copies the effect's list, so the state's items and the
                    // effect's source stay independent.
                    val data = ArrayList(effect.source)
                    state.disciplines = state.disciplines.markLoaded(results = data)
                }

                is Effect.FailureNewCourses ->
                    state.disciplines = state.disciplines.markFailed()


                //-------------------------------------------------------------------------------//
                is Effect.ContinueWatchingRequested ->
                    state.software = state.software.markLoading()

                is Effect.LoadedContinueWatching -> {
                    val data = ArrayList(effect.source)
                    state.software = state.software.markLoaded(results = data)
                }

                is Effect.FailureContinueWatching ->
                    state.software = state.software.markFailed()


                //-------------------------------------------------------------------------------//
                is Effect.NewSeriesRequested ->
                    state.topics = state.topics.markLoading()

                is Effect.LoadedNewSeries -> {
                    val data = ArrayList(effect.source)
                    state.topics = state.topics.markLoaded(results = data)
                }

                is Effect.FailureNewSeries ->
                    state.topics = state.topics.markFailed()


                //-------------------------------------------------------------------------------//
                is Effect.FeaturedRequested ->
                    state.categories = state.categories.markLoading()

                is Effect.LoadedFeatured -> {
                    val data = ArrayList(effect.source)
                    state.categories = state.categories.markLoaded(results = data)
                }

                is Effect.FailureFeatured ->
                    state.categories = state.categories.markFailed()


                //-------------------------------------------------------------------------------//
                is Effect.TopicsRequested ->
                    state.filters = SingleSource(isLoading = true, hasError = false)

                is Effect.LoadedTopics ->
                    state.filters = SingleSource(isLoading = false, hasError = false)

                is Effect.FailureTopics ->
                    state.filters = SingleSource(isLoading = false, hasError = true)
            }
            // The same instance is returned after mutation, so comparing the old and new state by
            // reference shows no change.
            return state
        }

    }
}
