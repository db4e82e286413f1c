/*
 * Drives the course search screen as an MVI feature: UI wishes go to the Actor, which turns filter
 * edits into single effects and searches into Rx streams from cached paged repositories, and the
 * EffectReducer folds each effect into a SearchCourseState. The filter selection (sort, levels,
 * topics, branches) lives in that state, and the Actor reads it to build request parameters. Saved
 * filters travel as Gson JSON that RestoreFilters reads back. ViewUpdateMapper turns some effects
 * into State news so views can toggle single chips and receive the saved JSON. Searches run on the
 * io scheduler and deliver on the main thread.
 */
package app.learning.courses

import android.util.Log
import app.course.model.CourseModel
import app.course.model.PagedRepository
import app.course.model.Topic
import app.learning.courses.SearchCoursesFeature.Effect
import app.learning.courses.SearchCoursesFeature.State
import app.learning.courses.SearchCoursesFeature.Wish
import app.state.cache.ObservableCache
import app.network.learning.LearningService
import com.badoo.mvicore.feature.ActorReducerFeature
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.feature.states.SearchCourseState
import com.obnelia.artstation.learning.ui.filters.FilterDialogFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Starts from a default SearchCourseState; each construction builds a new Actor, which registers
 * its paged repositories in the shared cache at once.
 */
class SearchCoursesFeature(
) : ActorReducerFeature<Wish, Effect, SearchCourseState, State>(
    initialState = SearchCourseState(),
    actor = Actor(),
    reducer = EffectReducer(),
    newsPublisher = ViewUpdateMapper()) {

    /**
     * Inputs from the UI; each is turned into zero or more effects by Actor.invoke.
     */
    sealed class Wish {
        class SearchCourses(var query: String, val filters: String? = null) : Wish()
        class LoadNextPage(var query: String, val filters: String? = null) : Wish()
        /**
         * Only a non-null instructorId works; the Actor applies !! to it.
         */
        data class SearchInstructorCourses(var instructorId: Int? = null) : Wish()
        class AddTopic(val type: String?, var topic: Topic) : Wish()
        class RemoveTopic(val type: String?, var topic: Topic) : Wish()
        data class SetSortBy(val sortId: Int?) : Wish()
        /**
         * A null level makes the Actor throw when it applies !! to it; RemoveLevel has the same
         * rule.
         */
        data class AddLevel(val level: Int?) : Wish()
        data class RemoveLevel(val level: Int?) : Wish()
        class ApplyBranch(var topicId: Int?) : Wish()
        class RefuseBranch(var topicId: Int?) : Wish()
        object ClearFilters : Wish()
        object SaveFilters : Wish()
    }

    /**
     * Produced by the Actor and consumed in emission order by both EffectReducer and
     * ViewUpdateMapper.
     */
    sealed class Effect {
        object Loading : Effect()
        object LoadingNextPage : Effect()
        data class LoadedItems(val items: ArrayList<CourseModel>) : Effect()
        data class LoadedNextItems(val items: ArrayList<CourseModel>) : Effect()
        data class LoadedCoursesByInstructor(val items: ArrayList<CourseModel>) : Effect()
        data class ErrorLoading(val throwable: Throwable) : Effect()
        data class ErrorLoadingNextPage(val throwable: Throwable) : Effect()
        data class SuccessAdded(val typeTopic: String?, val topicId: Topic) : Effect()
        data class SuccessRemoved(val typeTopic: String?, val topicId: Topic) : Effect()
        object ClearSoftware : Effect()
        object ClearCategories : Effect()
        object ClearDisciplines : Effect()
        object ResetLevels : Effect()
        object ResetSort : Effect()
        object UpdateBadgeCount : Effect()
        data class SetSort(val sortId: Int?) : Effect()
        data class AddLevel(val levelId: Int) : Effect()
        data class RemoveLevel(val levelId: Int) : Effect()
        data class ApplyBranch(val topicId: Int?) : Effect()
        data class RefuseBranch(val topicId: Int?) : Effect()
        data class CacheFilterParameters(val json: String): Effect()
        class RestoreFilters(val filters: String?): Effect()
    }

    /**
     * These are the feature's news, not its state; the state itself is SearchCourseState.
     */
    sealed class State {
        data class ViewUpdateLevel(var levelId: Int, var isSelected : Boolean) : State()
        data class ViewUpdate(var topic: Topic, var isSelected: Boolean) : State()
        data class CachedFilters(val json: String): State()
    }

    /**
     * Emits news only for topic and level toggles and for cached filters, so a view can update one
     * chip without redrawing the list; loading, sort and branch effects produce no news.
     */
    class ViewUpdateMapper() : (Wish, Effect,SearchCourseState) -> State? {
        override fun invoke(wish: Wish, effect: Effect,state: SearchCourseState): State? =
                when (effect) {
                   is Effect.SuccessAdded -> State.ViewUpdate(effect.topicId,true)
                   is Effect.SuccessRemoved -> State.ViewUpdate(effect.topicId,false)
                   is Effect.AddLevel -> State.ViewUpdateLevel(effect.levelId, true)
                   is Effect.RemoveLevel -> State.ViewUpdateLevel(effect.levelId, false)
                   is Effect.CacheFilterParameters -> State.CachedFilters(effect.json)
                   else -> null
                }
    }

    /**
     * Maps each wish to a stream of effects, reading the current state to build request parameters
     * or to serialize filters.
     */
    class Actor() : (SearchCourseState, Wish) -> Observable<Effect> {
        /**
         * Taken from the app component in init, so LearningApp.instance must be set up before the
         * feature is created.
         */
        lateinit var mApiService: LearningService

        /**
         * Shared cache of paged repositories keyed by string; this Actor reads "SearchedCourses"
         * and the instructor keys from it.
         */
        lateinit var mCourseRepository: ObservableCache<CourseModel>

        init {
            val mainComponent = LearningApp.instance.learningComponent

            mApiService = mainComponent.provideApiService()

            mCourseRepository = mainComponent.provideCourseRepository()

            // Registers "SearchedCourses" up front, so LoadNextPage can find it even before any
            // SearchCourses wish.
            cacheSearchedCourses()

            // Fetch size is 20 here; the per-instructor repositories built later use 40.
            val pagedRepository =
                    PagedRepository(
                            fetchSize = 20,
                            fetcher = CoursesFetcher(this)
                    )

            mCourseRepository.putObservable("InstructorCourses", pagedRepository)
        }

        override fun invoke(state: SearchCourseState, wish: Wish): Observable<Effect> = when (wish) {
            is Wish.SearchCourses -> {
                // Applies the wish's saved filters to a copy of the state and builds parameters
                // from that copy, so the request already uses the restored filters before the
                // RestoreFilters effect reaches the real state. RestoreFilters replaces fields on
                // the copy rather than changing the original's lists.
                val queryMap = buildQueryParams(EffectReducer().invoke(state.copy(), Effect.RestoreFilters(wish.filters)), wish.query)
                // Reuses the cached repository if present; otherwise it is registered again and
                // fetched back, so the !! below holds.
                var myObservable = mCourseRepository.getObservable("SearchedCourses")
                if (myObservable == null) {
                    cacheSearchedCourses()
                    myObservable = mCourseRepository.getObservable("SearchedCourses")
                } else {
                    // An existing repository has its old items cleared before the refresh, so a
                    // new query starts from an empty list.
                    myObservable.items?.clear()
                }
                myObservable!!
                        .refresh(queryMap)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .map<Effect> { Effect.LoadedItems(ArrayList(it)) }
                        .let { Observable.fromArray(Effect.RestoreFilters(wish.filters), Effect.UpdateBadgeCount, Effect.Loading).concatWith(it)  }
                        .onErrorReturn { Effect.ErrorLoading(it) }
            }
            is Wish.LoadNextPage -> {
                // Uses the filters already in the state, not a wish's JSON, so the next page keeps
                // the query settings of the current state.
                val queryMap = buildQueryParams(state, wish.query)
                var myObservable = mCourseRepository.getObservable("SearchedCourses")
                // Relies on the "SearchedCourses" entry registered in init or by SearchCourses.
                myObservable!!
                        .loadNextPage(queryMap)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .map<Effect> { Effect.LoadedNextItems(ArrayList(it)) }
                        .startWith(Effect.LoadingNextPage)
                        .onErrorReturn { Effect.ErrorLoadingNextPage(it) }
            }
            is Wish.SearchInstructorCourses -> {
                // A null instructorId throws here, outside the returned stream, so onErrorReturn
                // does not catch it.
                var id = wish.instructorId!!
                val queryMap = HashMap<String, Any>()
                queryMap.put("instructor_id", id)
                queryMap.put("sort","trending")
                // Each instructor gets its own key; for id 7 the key is "InstructorCourses7", so
                // switching instructors does not reuse another instructor's list.
                var observable = mCourseRepository.getObservable("InstructorCourses" + id)
                if (observable == null) {
                    // The fetcher keeps the queryMap made for this wish; later wishes for the same
                    // id reuse this repository and refresh it with an equal map.
                    observable =
                            PagedRepository(
                                    fetchSize = 40,
                                    fetcher = CoursesFetcherWithParams(queryMap, this)
                            )
                    mCourseRepository.putObservable("InstructorCourses" + id, observable)
                }
                // Emits Loading first, then LoadedCoursesByInstructor for each result, or
                // ErrorLoading if the fetch fails.
                observable
                        .refresh(queryMap)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .map<Effect> { Effect.LoadedCoursesByInstructor(ArrayList(it)) }
                        .startWith(Effect.Loading)
                        .onErrorReturn { Effect.ErrorLoading(it) }
            }
            is Wish.AddTopic -> Observable.just(Effect.SuccessAdded(wish.type, wish.topic))
            is Wish.RemoveTopic -> Observable.just(Effect.SuccessRemoved(wish.type, wish.topic))
            is Wish.SetSortBy -> Observable.just(Effect.SetSort(wish.sortId))
            is Wish.AddLevel -> Observable.just(Effect.AddLevel(wish.level!!))
            is Wish.RemoveLevel -> Observable.just(Effect.RemoveLevel(wish.level!!))
            is Wish.ApplyBranch -> Observable.just(Effect.ApplyBranch(wish.topicId))
            is Wish.RefuseBranch -> Observable.just(Effect.RefuseBranch(wish.topicId))
            is Wish.ClearFilters -> Observable.fromArray(Effect.ClearCategories, Effect.ClearSoftware, Effect.ClearDisciplines, Effect.ResetLevels, Effect.ResetSort, Effect.UpdateBadgeCount)
            is Wish.SaveFilters -> Observable.fromArray(Effect.UpdateBadgeCount, Effect.CacheFilterParameters(com.google.gson.Gson().toJson(state.copy(items = ArrayList<CourseModel>()))))
        }

        /**
         * Turns the filter state into request parameters. Example: query "paint", sort LATEST,
         * levels BEGINNER and ADVANCED, software ids 3 and 5 give q="paint", sort="latest",
         * levels=["beginner","advanced"], software_ids=["3","5"]. Disciplines are never sent.
         */
        fun buildQueryParams(state: SearchCourseState, query: String): HashMap<String, Any> {
            val queryParams = HashMap<String, Any>()

            queryParams["q"] = query

            // Only trending and latest add a "sort" key; any other sort value, such as relevant or
            // null, leaves it out.
            when (state.sort) {
                FilterDialogFragment.SORT_TRENDING -> queryParams["sort"] = "trending"
                FilterDialogFragment.SORT_LATEST -> queryParams["sort"] = "latest"
            }

            val parsedLevels: MutableList<String> = mutableListOf()

            // A level id outside the three known ones is sent as an empty string.
            state.level!!.forEach {
                parsedLevels.add(
                        when (it) {
                            FilterDialogFragment.LEVEL_BEGINNER -> "beginner"
                            FilterDialogFragment.LEVEL_INTERMEDIATE -> "intermediate"
                            FilterDialogFragment.LEVEL_ADVANCED -> "advanced"
                            else -> ""
                        }
                )
            }

            // "levels" is always present, even as an empty array when no level is selected.
            queryParams["levels"] = parsedLevels.toTypedArray()

            // Software, category and branch ids are sent as string lists and only when the
            // selection is non-empty, so an empty selection adds no key.
            if (state.softwareItems!!.isNotEmpty()) {
                val software = mutableListOf<String>()
                software.addAll(state.softwareItems!!.map { it.id.toString() })
                queryParams["software_ids"] = software
            }

            if (state.categoryItems!!.isNotEmpty()) {
                val categories = mutableListOf<String>()
                categories.addAll(state.categoryItems!!.map { it.id.toString() })
                queryParams["category_ids"] = categories
            }

            if (state.branch!!.isNotEmpty()) {
                val branch = mutableListOf<String>()
                branch.addAll(state.branch!!.map { it.toString() })
                queryParams["branch_ids"] = branch
            }

            return queryParams
        }

        /**
         * Builds the general search repository; its fetcher logs each parameter under the tag
         * "request" and maps the service response to its data.
         */
        fun cacheSearchedCourses() {
            val pagedRepository =
                    PagedRepository(
                            fetchSize = 20,
                            fetcher = { queryParams ->
                                if (queryParams != null) {
                                    for ((k, v) in queryParams) run {
                                        Log.d("request", "request $k = $v")
                                    }
                                }
                                mApiService.getCourses(queryParams).map { it.data }
                            }
                    )

            // Calling this again replaces any repository stored under the same key.
            mCourseRepository.putObservable("SearchedCourses", pagedRepository)
        }
    }

    /**
     * Many branches change the incoming state object in place and return that same instance; only
     * the loading and result branches return a new copy.
     */
    class EffectReducer() : (SearchCourseState, Effect) -> SearchCourseState {
        override fun invoke(state: SearchCourseState, effect: Effect): SearchCourseState {
            var newState = state
            when (effect) {
                is Effect.Loading -> {
                    // A fresh load clears next-page flags, including isEndPage, so paging
                    // can resume after a new search.
                    newState = state.copy(isLoading = true, isLoadingMore = false, isFirstPage = false, isEndPage = false)
                }
                is Effect.LoadingNextPage -> {
                    // Leaves isEndPage as it is, so an end reached earlier stays marked until a
                    // new Loading.
                    newState = state.copy(isLoadingMore = true, isFirstPage = false)
                }
                is Effect.LoadedItems -> {
                    // A next page of the previous search may have ended paging after Loading; the
                    // new first page starts it again.
                    newState = state.copy(isLoading = false, isLoadingMore = false, isFirstPage = true, isEndPage = false, items = effect.items)
                }

                is Effect.LoadedNextItems -> {
                    // The page is appended to the existing items list, and the copy below shares
                    // that list, so both objects see the added courses.
                    if (effect.items.isNotEmpty()) {
                        newState.items.addAll(effect.items)
                    }
                    // An empty page sets isEndPage, which marks the end of the results.
                    newState = state.copy(isLoading = false, isLoadingMore = false, isFirstPage = false, isEndPage = effect.items.isEmpty())
                }
                is Effect.LoadedCoursesByInstructor -> {
                    // Instructor results go to itemsByInstructor; the search items and the paging
                    // flags stay untouched.
                    newState = state.copy(isLoading = false, isLoadingMore = false, itemsByInstructor = effect.items)
                }
                is Effect.ErrorLoading, is Effect.ErrorLoadingNextPage -> {
                    // Both error kinds only clear isLoading; isLoadingMore stays set after a
                    // next-page error.
                    newState = state.copy(isLoading = false)
                }
                is Effect.SuccessAdded -> {
                    // Duplicates are skipped, and a type other than "software", "category" or
                    // "discipline", including null, changes nothing.
                    when(effect.typeTopic){
                        "software" ->{
                            if (!newState.softwareItems!!.contains(effect.topicId)){
                                newState.softwareItems!!.add(effect.topicId)
                            }
                        }
                        "category" ->{
                            if (!newState.categoryItems!!.contains(effect.topicId)){
                                newState.categoryItems!!.add(effect.topicId)
                            }
                        }
                        "discipline" ->{
                            if (!newState.disciplines!!.contains(effect.topicId)){
                                newState.disciplines!!.add(effect.topicId)
                            }
                        }
                    }
                }

                is Effect.SuccessRemoved -> {
                    // Removing a topic that is not selected, or one with an unknown type, changes
                    // nothing.
                    when(effect.typeTopic){
                        "software" ->{
                            if (newState.softwareItems!!.contains(effect.topicId)){
                                newState.softwareItems!!.remove(effect.topicId)
                            }
                        }
                        "category" ->{
                            if (newState.categoryItems!!.contains(effect.topicId)){
                                newState.categoryItems!!.remove(effect.topicId)
                            }
                        }
                        "discipline" ->{
                            if (newState.disciplines!!.contains(effect.topicId)){
                                newState.disciplines!!.remove(effect.topicId)
                            }
                        }
                    }
                }

                is Effect.AddLevel -> {
                    // The level list keeps each id at most once.
                    if (!newState.level.contains(effect.levelId)){
                        newState.level.add(effect.levelId)
                    }
                }

                is Effect.RemoveLevel -> {
                    if (newState.level.contains(effect.levelId)){
                        newState.level.remove(effect.levelId)
                    }
                }

                is Effect.ApplyBranch -> {
                    // A null topicId throws here because of !!; RefuseBranch has the same rule.
                    if (!newState.branch.contains(effect.topicId!!)){
                        newState.branch.add(effect.topicId)
                    }
                }

                is Effect.RefuseBranch -> {
                    if (newState.branch.contains(effect.topicId!!)){
                        newState.branch.remove(effect.topicId)
                    }
                }

                is Effect.SetSort -> {
                    // Any id, including null, is stored; buildQueryParams sends a sort only for
                    // trending and latest.
                    newState.sort = effect.sortId
                }

                is Effect.ClearCategories -> {
                    newState.categoryItems!!.clear()
                }

                is Effect.ClearDisciplines -> {
                    newState.disciplines!!.clear()
                }

                is Effect.ClearSoftware -> {
                    newState.softwareItems!!.clear()
                }

                is Effect.ResetLevels -> {
                    // All three levels selected counts as no level filter in UpdateBadgeCount,
                    // which checks for fewer than 3.
                    newState.level.clear()
                    newState.level.add(FilterDialogFragment.LEVEL_BEGINNER)
                    newState.level.add(FilterDialogFragment.LEVEL_INTERMEDIATE)
                    newState.level.add(FilterDialogFragment.LEVEL_ADVANCED)
                }

                is Effect.ResetSort -> {
                    // The relevant sort adds no badge and no "sort" parameter.
                    newState.sort = FilterDialogFragment.SORT_RELEVANT
                }

                is Effect.UpdateBadgeCount -> {
                    // Counts active filter groups from 0 up to 4. Example: sort latest, only
                    // BEGINNER, no categories, one software gives 1+1+0+1 = 3. Disciplines and
                    // branches do not add to it.
                    newState.badgeCount = 0
                    if (newState.sort != FilterDialogFragment.SORT_RELEVANT){
                        newState.badgeCount = newState.badgeCount!! + 1
                    }
                    if (newState.level!!.size < 3){
                        newState.badgeCount = newState.badgeCount!! + 1
                    }
                    if (newState.categoryItems!!.isNotEmpty()){
                        newState.badgeCount = newState.badgeCount!! + 1
                    }
                    if (newState.softwareItems!!.isNotEmpty()){
                        newState.badgeCount = newState.badgeCount!! + 1
                    }
                }

                // Cached filters go out as news only; the state stays as it is.
                is Effect.CacheFilterParameters -> Unit

                is Effect.RestoreFilters -> {
                    // A null filters string gives null, and a parse failure is caught, so in both
                    // cases the state keeps its current filters.
                    var object_: SearchCourseState? = null
                    try {
                        object_ = com.google.gson.Gson().fromJson(effect.filters, SearchCourseState::class.java)
                    } catch (e: Exception) {
                    }

                    // Copies only the filter fields and the badge; items and loading flags stay as
                    // they are.
                    object_?.let {
                        newState.badgeCount = it.badgeCount
                        newState.sort = it.sort
                        newState.branch = it.branch
                        newState.level = it.level
                        newState.categoryItems = it.categoryItems
                        newState.softwareItems = it.softwareItems
                    }

                    return newState
                }
            }
            return newState
        }
    }
}
