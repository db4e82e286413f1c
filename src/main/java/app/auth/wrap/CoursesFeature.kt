/*
 * Turns course and series load requests into a stream of effects that update one shared
 * CourseState. Each Action carries a RequestTag, and ActionProcessor resolves it through the
 * injected TagResolver into a paged source. It asks that source for the first or next page and
 * maps the result into a start effect followed by a loaded or error effect. EffectReducer then
 * applies those effects to the state, replacing a list on a first load and appending to it on a
 * load-more. Because ActionProcessor injects its resolver while it is constructed, the learning
 * component must be ready before this feature is created.
 */
package app.auth.wrap

import app.course.model.CourseModel
import app.course.model2.SeriesModel
import app.learning.state.CourseState
import app.rx.firstPage
import app.rx.nextPage
import app.state.cache.RequestTag
import app.state.cache.TagResolver
import com.obnelia.artstation.learning.LearningApp
import io.reactivex.internal.operators.observable.ObservableJust
import javax.inject.Inject

/**
 * The feature starts from a new CourseState and passes null as its bootstrapper, so nothing loads
 * until an Action arrives; the Void? news type means it publishes no news.
 */
class CoursesFeature : com.badoo.mvicore.feature.ActorReducerFeature<CoursesFeature.Action, CoursesFeature.Effect, CourseState, Void?>(CourseState(), null, ActionProcessor(), EffectReducer()) {
    /**
     * Course actions resolve their tag with resolveState and series actions with resolveFeed, so
     * the tag kind must match the action used.
     */
    sealed class Action {
        data class LoadCourses(val dataSource: RequestTag) : Action()
        data class LoadSeries(val dataSource: RequestTag) : Action()
        data class LoadMoreSeries(val dataSource: RequestTag) : Action()
        data class LoadMoreCourses(val dataSource: RequestTag) : Action()
    }

    /**
     * StartLoading and the first-load results drive isLoading, while StartLoadingMore and the
     * load-more results drive isLoadingMoreItems, so the two loading flags are tracked separately.
     */
    sealed class Effect {
        object StartLoading : Effect()
        object StartLoadingMore : Effect()
        data class FinishedLoadMoreCourses(val items: List<CourseModel>? = arrayListOf()) : Effect()
        data class FinishedLoadMoreSeries(val items: List<SeriesModel>? = arrayListOf()) : Effect()
        data class ErrorLoadMore(val throwable: Throwable? = null) : Effect()
        data class ErrorLoadingCourses(val throwable: Throwable? = null) : Effect()
        data class ErrorLoadingSeries(val throwable: Throwable? = null) : Effect()
        data class LoadedCourses(val items: List<CourseModel>? = arrayListOf()) : Effect()
        data class LoadedSeries(val items: List<SeriesModel>? = arrayListOf()) : Effect()
    }

    class ActionProcessor : Function2<CourseState, Action, io.reactivex.Observable<Effect>> {
        /**
         * Filled by the inject call in init; reading it before that call throws, because it is
         * lateinit.
         */
        @Inject
        lateinit var mSourceFactory: TagResolver

        init {
            // Fills the injected fields from the learning component
            LearningApp.getInstance().learningComponent.inject(this)
        }

        /**
         * Each branch returns a stream that emits its start effect first and then one result or
         * error effect.
         */
        override fun invoke(
                state: CourseState,
                action: Action
        ): io.reactivex.Observable<Effect> {
            return when (action) {
                is Action.LoadCourses -> {
                    // If the tag resolves to null, the !! throws here inside invoke itself, before
                    // the onErrorReturn further down is in place to catch it.
                    mSourceFactory.resolveState(action.dataSource)?.let {
                        it.firstPage()
                    }!!
                            .map<Effect> {
                                // A missing pair or a missing list becomes an empty list. Unlike
                                // the other branches, an empty first page is still reported as
                                // loaded, so it clears the shown courses.
                                Effect.LoadedCourses(it.pair?.first ?: arrayListOf())
                            }
                            .startWith(ObservableJust(Effect.StartLoading))
                            .onErrorReturn {
                                // Turning a stream error into an effect ends the stream normally,
                                // so the reducer still gets a chance to reset isLoading.
                                Effect.ErrorLoadingCourses(it)
                            }
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                }
                is Action.LoadSeries -> {
                    mSourceFactory.resolveFeed(action.dataSource)
                            ?.let {
                                it.firstPage()
                            }!!
                            .map<Effect> {
                                // An empty page counts as a failure: the second part of the pair
                                // is passed on as the throwable, so a first page of zero series
                                // leaves the previous series untouched.
                                if (it.pair?.first!!.isEmpty()) {
                                    Effect.ErrorLoadingSeries(it.pair.second)
                                } else {
                                    Effect.LoadedSeries(it.pair.first)
                                }
                            }
                            .startWith(ObservableJust(Effect.StartLoading))
                            .onErrorReturn {
                                Effect.ErrorLoadingSeries(it)
                            }
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                }
                is Action.LoadMoreSeries -> {
                    mSourceFactory.resolveFeed(action.dataSource)
                            ?.let {
                                // Load-more asks for the next page where the first load asks
                                // for the first page of the same resolved feed.
                                it.nextPage()
                            }!!
                            .map<Effect> {
                                // An empty next page gives ErrorLoadMore, which only clears
                                // isLoadingMoreItems, so nothing is appended and the current list
                                // stays as it is.
                                if (it.pair?.first!!.isEmpty()) {
                                    Effect.ErrorLoadMore(it.pair.second)
                                } else {
                                    Effect.FinishedLoadMoreSeries(it.pair.first)
                                }
                            }
                            .startWith(ObservableJust(Effect.StartLoadingMore))
                            .onErrorReturn {
                                Effect.ErrorLoadMore(it)
                            }
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                }
                is Action.LoadMoreCourses -> {
                    mSourceFactory.resolveState(action.dataSource)
                            ?.let {
                                it.nextPage()
                            }!!
                            .map<Effect> {
                                // Applies the same empty-page rule as the series load-more above,
                                // but to the source resolved with resolveState.
                                if (it.pair?.first!!.isEmpty()) {
                                    Effect.ErrorLoadMore(it.pair.second)
                                } else {
                                    Effect.FinishedLoadMoreCourses(it.pair.first)
                                }
                            }
                            .startWith(ObservableJust(Effect.StartLoadingMore))
                            .onErrorReturn {
                                Effect.ErrorLoadMore(it)
                            }
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                }
            }
        }
    }

    /**
     * Mutates the incoming state in place and returns that same instance rather than building a
     * new one.
     */
    class EffectReducer : Function2<CourseState, Effect, CourseState> {
        override fun invoke(
                state: CourseState,
                effect: Effect
        ): CourseState {
            when (effect) {
                is Effect.StartLoading -> {
                    state.isLoading = true
                }
                is Effect.StartLoadingMore -> {
                    state.isLoadingMoreItems = true
                }
                is Effect.LoadedCourses -> {
                    state.isLoading = false
                    // A first load replaces the list with a fresh copy of the page, dropping
                    // whatever was loaded before.
                    state.courses = ArrayList(effect.items)
                }
                is Effect.ErrorLoadingCourses -> {
                    state.isLoading = false
                }
                is Effect.ErrorLoadingSeries -> {
                    state.isLoading = false
                }
                is Effect.LoadedSeries -> {
                    state.isLoading = false
                    state.series = ArrayList(effect.items)
                }
                is Effect.ErrorLoadMore -> {
                    state.isLoadingMoreItems = false
                }
                is Effect.FinishedLoadMoreCourses -> {
                    state.isLoadingMoreItems = false
                    // Load-more appends to the existing list, so 20 courses followed by a page of
                    // 10 leaves 30 in state.
                    state.courses.addAll(ArrayList(effect.items))
                }
                is Effect.FinishedLoadMoreSeries -> {
                    state.isLoadingMoreItems = false
                    // Series pages accumulate the same way, each next page added after the ones
                    // already held.
                    state.series.addAll(ArrayList(effect.items))
                }
            }

            return state
        }
    }
}
