/*
 * Drives the course details screen as an MVICore feature that turns each incoming CourseWish into
 * a stream of Effects. CourseActor produces those effects from LearningService calls and from
 * repositories cached in AppState, and CourseStateReducer folds each effect into an immutable
 * CourseDetailsState. After each effect, ChapterNavigationReducer may return a follow-up wish that
 * the feature feeds back in, which is how playback, next/previous navigation and series loading
 * chain into further loads. EffectToChangeMapper turns selected effects into CourseChange items,
 * which the screen reads through updates. The actor reads LearningApp's component when it is
 * constructed, so that singleton must already hold its learning component.
 */
package app.auth.session

import app.course.model.AppState
import app.course.model2.Chapter
import app.course.model2.CourseDetails
import app.course.model2.DrmConfiguration
import app.course.model2.PrePlay
import app.course.model2.SeriesModel
import app.learning.di.LearningComponent
import app.learning.state.CourseDetailsState
import app.net.provider.NullSupplier
import app.net.provider.Supplier
import app.network.learning.LearningService
import com.badoo.mvicore.feature.BaseFeature
import com.obnelia.artstation.learning.LearningApp
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Passes, in BaseFeature's order, an empty CourseDetailsState as the initial state, no
 * bootstrapper, an identity wish-to-action step (so wishes and actions are the same type), then
 * the actor, reducer, post-processor and news publisher.
 */
class CourseStore :
    BaseFeature<CourseStore.CourseWish, CourseStore.CourseWish, CourseStore.Effect, CourseDetailsState, CourseStore.CourseChange>(
        CourseDetailsState(),
        null,
        { it },
        CourseActor(),
        CourseStateReducer(),
        ChapterNavigationReducer(),
        EffectToChangeMapper()

    ) {
    /** The changes the course details screen follows (chapters expanded, a chapter playing, ...). */
    val updates: ObservableSource<CourseChange> get() = news

    // Asynchronous side of the feature: for each wish it returns an Observable of effects, mostly
    // running on the io scheduler and delivered on the Android main thread.
    class CourseActor : (CourseDetailsState, CourseWish) -> Observable<Effect> {
        lateinit var mLearningApiService: LearningService
        lateinit var mAppState: AppState

        /**
         * Resolves the service and the AppState once per actor from the LearningApp singleton; a
         * component that is not a LearningComponent makes the cast throw here.
         */
        init {
            val learningApp = LearningApp.getInstance()
            val component = learningApp.learningComponent as LearningComponent
            mLearningApiService = component.mAppModule.learningService
            mAppState = component.appStateProvider.get()
        }

        /**
         * Builds a query from the PrePlay fields carried by an earlier LoadedPrePLay effect and
         * requests the DRM configuration for its content id; isChanged is handed to FlagMapper
         * with each response.
         */
        fun loadPrePlayConfig(
            oldEffect: Effect.LoadedPrePLay,
            isChanged: Boolean?
        ): Observable<Effect> {

            val mPrePlay = oldEffect.prePlay
            val query = hashMapOf<String, String>()

            query["v"] = mPrePlay.version.toString()
            query["tc"] = mPrePlay.trackCount.toString()
            query["ct"] = mPrePlay.contentType
            query["rays"] = mPrePlay.rays
            query["singlevideolicense"] = mPrePlay.singleVideoLicense
            query["exp"] = mPrePlay.expiration.toString()
            query["rn"] = mPrePlay.revisionNumber.toString()
            query["cid"] = mPrePlay.contentId
            query["drm_policy_name"] = mPrePlay.drmPolicyName
            query["rmt"] = mPrePlay.remote
            query["manifest"] = mPrePlay.manifest
            query["sig"] = mPrePlay.signature


            // The target URL is derived from the content id alone; every other PrePlay field goes
            // in the query map.
            val url = app.Environment.preplayUrl(mPrePlay.contentId)


            // startWith makes StartedLoadingDrmConfig the first item, so the reducer raises
            // isLoadingDrmConfig before any response or mapped error arrives.
            return mLearningApiService.getUrl(url, query)
                .map(FlagMapper(isChanged))
                .startWith(Observable.just(Effect.StartedLoadingDrmConfig))
                .onErrorReturn(DrmErrorMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
        }

        /**
         * Looks up the chapter with id mChapterId in the given course and requests its pre-play
         * data; both lookup failures end as a single ErrorLoadingPrePLay effect rather than a
         * stream error.
         */
        fun loadPrePlay(
            currentCourseDetails: CourseDetails,
            mChapterId: Int?,
            isChangedChapter: Boolean?
        ): Observable<Effect> {

            // When no chapter matches, take(1) yields an empty list and [0] throws, which the
            // catch turns into an error effect. For example, chapters with ids 4 and 7 and
            // mChapterId 9 give exactly one ErrorLoadingPrePLay.
            val currentChapter = try {
                currentCourseDetails.chapters.filter { it.id == mChapterId }.take(1)[0]
            } catch (exception: Exception) {
                return Observable.just(
                    Effect.ErrorLoadingPrePLay(exception)
                )
            }


            val chapterId: Int = currentChapter.id
            // The chosen chapter must have a video. A null video becomes an ErrorLoadingPrePLay
            // effect.
            val verizonAssetId: String = currentChapter.video?.verizonAssetId
                ?: return Observable.just(
                    Effect.ErrorLoadingPrePLay(NullPointerException("chapter has no video"))
                )

            // The asset id comes from the chapter's video; the other two query values are fixed
            // strings sent with every request.
            val query = hashMapOf<String, String>()

            query["verizon_asset_id"] = verizonAssetId
            query["rmt"] = "wv"
            query["manifest"] = "mpd"


            // A response that completes with no item yields StartedLoadingPrePlay through
            // defaultIfEmpty. Errors are swapped for ThrowableToLoadFailedState's result instead
            // of ending the feature's stream.
            return mLearningApiService.getChapterPreplay(chapterId, query)
                .subscribeOn(Schedulers.io())
                .map(ChapterMapper(currentChapter, isChangedChapter))
                .defaultIfEmpty(Effect.StartedLoadingPrePlay)
                .onErrorReturn(ThrowableToLoadFailedState.INSTANCE)
        }

        /**
         * Emits one Supplier, either the cached entry for hashId or a NullSupplier when hashId is
         * blank or nothing is cached, and lets HashLookupMapper turn it into course details. The
         * repository is queried twice, once for the null check and once for the value.
         */
        fun loadCourseDetails(hashId: String): Observable<CourseDetails> {
            return Observable.just(
                if (hashId.isNotBlank() && mAppState.courseDetailsRepository.get(hashId) != null)
                    mAppState.courseDetailsRepository.get(hashId) as Supplier<CourseDetails>
                else
                // Nothing cached for this hash id: fall back to an empty accessor
                    NullSupplier<CourseDetails>()
            )
                .flatMap(HashLookupMapper(this, hashId))
        }


        /**
         * Dispatches on the wish type. GetDrm and PlayChapter require stateNow.mCourseDetails to
         * be set, and PlayChapter also needs a chapterId; otherwise `!!` throws before any
         * Observable exists. NextChapter, PreviousChapter and StartPlayback land in the else
         * branch and yield Effect.Unknown, leaving all their work to ChapterNavigationReducer.
         */
        override fun invoke(
            stateNow: CourseDetailsState,
            wish: CourseWish
        ): Observable<Effect> {
            // The expand and collapse branches build their stream from the current state, filter
            // and stop it by the wish, and convert errors into an effect. Both course-loading
            // branches first emit StartedLoadingCourseDetails, and LoadCourseDetailsFromSeria
            // requires a non-null chapterId.
            return when (wish) {
                is CourseWish.GetDrm ->
                    loadPrePlay(stateNow.mCourseDetails!!, wish.chapterId, true)
                        .observeOn(AndroidSchedulers.mainThread())
                is CourseWish.ExpandChaptersWish ->
                    Observable.create(ExpandChaptersCourseSource(stateNow))
                        .filter(WishIdFilter(wish))
                        .takeUntil(ExpandChaptersStopPredicate(wish))
                        .flatMap(WishListMapper(wish))
                        .onErrorReturn(ExpandChaptersErrorMapper.INSTANCE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())


                is CourseWish.CollapseChaptersWish ->
                    Observable.create(CollapseChaptersCourseSource(stateNow))
                        .filter(WishNumberFilter(wish))
                        .takeUntil(CollapseChaptersStopPredicate(wish))
                        .flatMap(WishCountMapper(wish))
                        .onErrorReturn(CollapseChaptersErrorMapper.INSTANCE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                is CourseWish.LoadSeries -> {
                    // Same cache-or-NullSupplier choice as loadCourseDetails, but against the
                    // series repository; StartedLoadingSeries is emitted first and errors become
                    // ThrowableToFailureState's result.
                    Observable.just(
                        if (wish.hashId.isNotBlank() &&
                            mAppState.seriesDetailsRepository.get(wish.hashId) != null
                        )
                            mAppState.seriesDetailsRepository.get(wish.hashId) as Supplier<SeriesModel>
                        else NullSupplier<SeriesModel>()
                    ).flatMap(HashIdSwitchMapper(this, wish.hashId))
                        .map(ResultMapper.INSTANCE)
                        .startWith(Observable.just(Effect.StartedLoadingSeries))
                        .onErrorReturn(ThrowableToFailureState.INSTANCE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())


                }

                is CourseWish.LoadCourseDetails ->

                    loadCourseDetails(wish.hashId)
                        .map(EntryMapper.INSTANCE)
                        .flatMap(ResultWithCountMapper(this))
                        .flatMap(StateMapper(this))
                        .startWith(Observable.just(Effect.StartedLoadingCourseDetails))
                        .onErrorReturn(ThrowableToErrorState.INSTANCE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                is CourseWish.LoadCourseDetailsFromSeria ->
                    loadCourseDetails(wish.hashId)
                        .map(NumberMapper(wish.chapterId!!))
                        .flatMap(WishMapper(this, wish))
                        .flatMap(WishCheckMapper(this))
                        .startWith(Observable.just(Effect.StartedLoadingCourseDetails))
                        .onErrorReturn(CourseFromSeriesErrorMapper.INSTANCE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                is CourseWish.PlayChapter ->

                    loadPrePlay(
                        stateNow.mCourseDetails!!,
                        wish.chapterId!!, true
                    )
                        .flatMap(ChildMapper(this))
                        .startWith(Observable.just(Effect.StartedLoadingPrePlay))
                        .onErrorReturn(PlayChapterErrorMapper.INSTANCE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                else -> Observable.just((Effect.Unknown))
            }
        }
    }

    // Pure state transition: each effect yields a copy of the old state with mState set to a fixed
    // tag and the matching loading flag updated.
    class CourseStateReducer :
        (CourseDetailsState, Effect) -> CourseDetailsState {

        init {
            LearningApp.getInstance().learningComponent
        }

        override fun invoke(
            oldState: CourseDetailsState,
            effect: Effect
        ): CourseDetailsState {
            // Each loading phase has a started, error and loaded case. Started sets its flag
            // (isLoadingDrmConfig, isLoadingPrePlay or isLoadingDetails) to true, and error or
            // loaded sets it back to false. isSwitchedToAnotherChapter is reset to false
            // everywhere except the two loaded cases that carry a value. BindChapter and Unknown
            // return the old state unchanged.
            return when (effect) {
                is Effect.StartedLoadingSeries ->
                    oldState.copy(
                        mState = "started_loading_series"
                    )
                is Effect.ErrorLoadingSeries ->
                    oldState.copy(
                        mState = "error_loading_series"
                    )
                is Effect.LoadedSeries ->
                    oldState.copy(
                        mSeriesModel = effect.seriesModel,
                        mState = "loaded_series"
                    )

                is Effect.StartedLoadingDrmConfig ->
                    oldState.copy(
                        mState = "started_loading_drm_config",
                        isSwitchedToAnotherChapter = false,
                        isLoadingDrmConfig = true
                    )
                is Effect.ErrorLoadingDrm ->
                    oldState.copy(
                        mState = "error_loading_drm",
                        isSwitchedToAnotherChapter = false,
                        isLoadingDrmConfig = false
                    )
                is Effect.LoadedDrmConfig ->
                    oldState.copy(
                        mState = "loaded_drm_config",
                        mDrmConfiguration = effect.drmConfig,
                        isSwitchedToAnotherChapter = effect.isAnotherChapter,
                        isLoadingDrmConfig = false
                    )
                is Effect.StartedLoadingPrePlay ->
                    oldState.copy(
                        mState = "started_loading_pre_pLay",
                        isSwitchedToAnotherChapter = false,
                        isLoadingPrePlay = true
                    )
                is Effect.ErrorLoadingPrePLay ->
                    oldState.copy(
                        mState = "errorL_loading_pre_pLay",
                        isSwitchedToAnotherChapter = false,
                        isLoadingPrePlay = false
                    )
                is Effect.LoadedPrePLay ->
                    oldState.copy(
                        mState = "loaded_pre_play",
                        currentChapter = effect.chapter,
                        mPrePlay = effect.prePlay,
                        isSwitchedToAnotherChapter = effect.isChangedChapter,
                        isLoadingPrePlay = false
                    )
                is Effect.StartedLoadingCourseDetails ->
                    oldState.copy(
                        isSwitchedToAnotherChapter = false,
                        isLoadingDetails = true,
                        mState = "started_loading_course_details"
                    )
                is Effect.ErrorLoadingCourseDetails ->
                    oldState.copy(
                        mState = "error_loading_course_details",
                        isSwitchedToAnotherChapter = false,
                        isLoadingDetails = false
                    )
                is Effect.LoadedCourse -> {
                    // Chooses the chapter whose id equals the course's own chapterId. With no
                    // match, currentChapter becomes null, which the StartPlayback and navigation
                    // branches of ChapterNavigationReducer depend on.
                    val mCourseDetails = effect.courseDetails
                    val current =
                        mCourseDetails.chapters.firstOrNull { chapter: Chapter ->
                            chapter.id == (mCourseDetails.chapterId)
                        }
                    oldState.copy(
                        mCourseDetails = mCourseDetails,
                        currentChapter = current,
                        isSwitchedToAnotherChapter = false,

                        isLoadingDetails = false,
                        mState = "loaded_course"
                    )
                }
                is Effect.LoadedCourseFromSeria -> {
                    // Same selection, but the chapter id comes from the effect, which is the
                    // chapter requested while moving between courses of a series.
                    val mCourseDetails = effect.courseDetails
                    val current =
                        mCourseDetails.chapters.firstOrNull { chapter ->
                            chapter.id == (effect.chapterId)
                        }
                    oldState.copy(
                        mCourseDetails = mCourseDetails,
                        currentChapter = current,
                        isSwitchedToAnotherChapter = false,
                        isLoadingDetails = false,
                        mState = "loaded_course_from_seria"
                    )

                }

                is Effect.CollapseChapters ->
                    oldState.copy(
                        mState = "collapse_chapters"
                    )
                is Effect.ExpandChapters ->
                    oldState.copy(
                        mState = "expand_chapters"
                    )
                else ->
                    oldState

            }
        }
    }

    // Post-processor: runs after every effect with the wish that caused it and a state, and
    // returns the next wish to feed back into the feature or null.
    class ChapterNavigationReducer :
        (CourseWish, Effect, CourseDetailsState) -> CourseWish? {
        override fun invoke(
            fromWish: CourseWish,
            effect: Effect,
            oldState: CourseDetailsState
        ): CourseWish? {
            when {
                // StartPlayback reaches here through the Unknown effect and becomes PlayChapter
                // for the loaded course and current chapter. If either is missing, no follow-up
                // wish is made.
                fromWish is CourseWish.StartPlayback -> {
                    val mCurrentLoadedCourse = oldState.mCourseDetails
                    val currentChapter = oldState.currentChapter
                    if (mCurrentLoadedCourse != null && currentChapter != null) {
                        return CourseWish.PlayChapter(
                            mCurrentLoadedCourse.id,
                            currentChapter.id
                        )
                    }
                }
                // This fires once LoadSeries delivers its LoadedSeries effect. It loads the
                // series' first course, so courses must be non-empty and that course's hashId
                // non-null.
                fromWish is CourseWish.LoadSeries ->
                    if (effect is Effect.LoadedSeries && oldState.mSeriesModel != null) {
                        val mSeriesModel = oldState.mSeriesModel
                        return CourseWish.LoadCourseDetails(
                            mSeriesModel!!
                                .courses[0].hashId!!
                        )
                    }

                // Runs for each effect of a PlayChapter stream. When the requested course is not
                // the loaded one, it finds that course in the series by id and asks to load it
                // with the requested chapter. This needs mSeriesModel to be set, and an id found
                // nowhere in the series gives no follow-up.
                fromWish is CourseWish.PlayChapter -> {
                    val mCourseDetails = oldState.mCourseDetails
                    if (mCourseDetails != null && fromWish.courseId != mCourseDetails.id) {
                        val serie = oldState.mSeriesModel!!
                        for (course in serie.courses) {
                            if (fromWish.courseId != null) {
                                if (course.id == fromWish.courseId) {
                                    return CourseWish.LoadCourseDetailsFromSeria(
                                        course.hashId,
                                        fromWish.courseId,
                                        fromWish.chapterId
                                    )
                                }
                            }
                        }
                    }
                }
                // Steps back one chapter, clamped at index 0. With chapters [a, b, c] and current
                // b: index 1 - 1 = 0, giving PlayChapter(course, a). When current is a, index
                // max(0, -1) = 0 gives a again, so the series is consulted to move to an earlier
                // course. A current chapter missing from the list gives index -1 - 1, clamped to
                // 0. The chapter list must be non-empty and currentChapter non-null.
                fromWish is CourseWish.PreviousChapter -> {

                    val mPrevLoadedCourse = oldState.mCourseDetails
                    if (mPrevLoadedCourse != null) {
                        val chapter = maxOf(
                            0, mPrevLoadedCourse.chapters
                                .indexOf(oldState.currentChapter) - 1
                        )
                        val chapterToPlay = mPrevLoadedCourse.chapters[chapter]
                        if (chapterToPlay.id == oldState.currentChapter!!.id) {
                            val currentSeries = oldState.mSeriesModel
                            if (currentSeries != null) {
                                val indexCourse = currentSeries.courses
                                    .indexOf(oldState.mCourseDetails)
                                if (indexCourse != -1) {
                                    // Picks the course before the loaded one, or course 0.
                                    // Position 2 gives 1, and positions 1 and 0 both give 0. If
                                    // that is the loaded course itself, the first chapter is
                                    // replayed; otherwise play starts at the last chapter of the
                                    // chosen course.
                                    val currentCourse =
                                        currentSeries.courses[
                                                if (indexCourse - 1 > 0)
                                                    indexCourse - 1
                                                else 0
                                        ]
                                    // Read before the same-course check, so the chosen course must
                                    // have at least one chapter even when prevChapter ends up
                                    // unused.
                                    val prevChapter =
                                        currentCourse.chapters[currentCourse.chapters.size - 1]
                                    if (currentCourse.id == mPrevLoadedCourse.id) {

                                        return CourseWish.PlayChapter(
                                            currentCourse.id,
                                            chapterToPlay.id
                                        )
                                    } else {

                                        return CourseWish.PlayChapter(
                                            currentCourse.id,
                                            prevChapter.id
                                        )
                                    }
                                }
                            }
                        }
                        // Reached when the step stayed inside the course, or when no series or no
                        // position in it was found.
                        return CourseWish.PlayChapter(mPrevLoadedCourse.id, chapterToPlay.id)
                    }
                }
                // Steps forward one chapter, clamped at the last index. With three chapters and
                // current at index 2, min(2, 3) = 2 repeats the current chapter, so the next
                // course in the series is tried. A current chapter not in the list gives -1 + 1 =
                // 0, the first chapter.
                fromWish is CourseWish.NextChapter -> {
                    val mNextLoadedCourse = oldState.mCourseDetails
                    if (mNextLoadedCourse != null) {

                        val chapter = minOf(
                            mNextLoadedCourse.chapters.size - 1,
                            mNextLoadedCourse.chapters
                                .indexOf(oldState.currentChapter) + 1
                        )
                        val chapterToPlay = mNextLoadedCourse.chapters[chapter]
                        if (chapterToPlay.id == oldState.currentChapter!!.id) {
                            val currentSeries = oldState.mSeriesModel
                            if (currentSeries != null) {
                                val indexCourse =
                                    currentSeries.courses.indexOf(oldState.mCourseDetails)
                                if (indexCourse != -1) {
                                    // Picks the next course but never past the last one. With 4
                                    // courses, position 1 gives 2 because 3 > 2, and position 2
                                    // gives 3 through the else branch. At position 3 the pick is
                                    // the loaded course, so its last chapter is replayed; any
                                    // other pick starts at that course's chapter 0, which must
                                    // exist.
                                    val currentCourse =
                                        currentSeries.courses[
                                                if (currentSeries.courses.size - 1 > indexCourse + 1)
                                                    indexCourse + 1
                                                else
                                                    currentSeries.courses.size - 1
                                        ]
                                    if (currentCourse.id == mNextLoadedCourse.id) {
                                        return CourseWish.PlayChapter(
                                            currentCourse.id,
                                            chapterToPlay.id
                                        )
                                    } else {
                                        return CourseWish.PlayChapter(
                                            currentCourse.id,
                                            currentCourse.chapters[0].id
                                        )
                                    }
                                }
                            }
                        }
                        return CourseWish.PlayChapter(mNextLoadedCourse.id, chapterToPlay.id)
                    }
                }
            }


            // No navigation rule applied to this wish and effect, so the feature gets no follow-up
            // wish.
            return null
        }

    }

    // News publisher: chooses which effects become CourseChange items on updates. Most effects,
    // including every loading and error state, produce nothing.
    class EffectToChangeMapper : (CourseWish, Effect, CourseDetailsState) -> CourseChange? {
        override fun invoke(
            wish: CourseWish,
            effect: Effect,
            oldState: CourseDetailsState
        ): CourseChange? {
            when {
                // The expand payload is published only when the effect came from an expand wish;
                // any other wish gives Idle instead of null.
                effect is Effect.ExpandChapters -> {
                    return if (wish is CourseWish.ExpandChaptersWish)
                        CourseChange.ExpandChapters(effect.courseId, effect.index, effect.chapters)
                    else CourseChange.Idle
                }
                // The published index is the wish's, not the effect's. The effect's size must be
                // non-null, and any other wish gives null.
                effect is Effect.CollapseChapters -> {
                    return if (wish is CourseWish.CollapseChaptersWish)
                        CourseChange.CollapseChapters(
                            effect.courseId,
                            wish.index,
                            effect.size!!
                        )
                    else null
                }
                effect is Effect.BindChapter ->
                    return CourseChange.BindChapterInformation(
                        effect.chapter
                    )

                // Publishes the full course together with the mState of the state passed in, so
                // the screen can rebuild its chapter list.
                effect is Effect.LoadedCourse -> {
                    return CourseChange.GettingChapters(
                        effect.courseDetails,
                        oldState.mState
                    )
                }
                // A loaded DRM configuration is announced as PlayingChapter only for the two
                // wishes that name a course and chapter, and both ids must be non-null.
                effect is Effect.LoadedDrmConfig ->
                    when (wish) {
                        is CourseWish.LoadCourseDetailsFromSeria ->
                            return (CourseChange.PlayingChapter(
                                wish.courseId!!, wish.chapterId!!
                            ))
                        is CourseWish.PlayChapter ->
                            return (CourseChange.PlayingChapter(
                                wish.courseId!!,
                                wish.chapterId!!
                            ))
                        else -> {}
                    }
            }
            return null
        }
    }

    // Inputs to the feature; the navigation and playback wishes are also produced by
    // ChapterNavigationReducer.
    sealed class CourseWish {
        data class LoadCourseDetailsFromSeria(
            val hashId: String,
            val courseId: Int?,
            val chapterId: Int?
        ) : CourseWish()

        data class LoadCourseDetails(val hashId: String) : CourseWish()
        data class LoadSeries(val hashId: String) : CourseWish()
        /**
         * Plain class rather than data class, so two PlayChapter wishes with equal ids are not
         * equal.
         */
        class PlayChapter(val courseId: Int?, val chapterId: Int?) : CourseWish()
        /**
         * NextChapter, PreviousChapter and StartPlayback carry no data; the post-processor reads
         * everything it needs from the state.
         */
        object NextChapter : CourseWish()
        object PreviousChapter : CourseWish()
        object StartPlayback : CourseWish()
        class ExpandChaptersWish(@JvmField val courseId: Int?, @JvmField val index: Int?) : CourseWish()
        class CollapseChaptersWish(@JvmField val courseId: Int?, @JvmField val index: Int?) : CourseWish()
        data class GetDrm(val chapterId: Int? = null) : CourseWish()
    }

    // Outputs of CourseActor, consumed by the reducer, the post-processor and the news publisher.
    sealed class Effect {
        /**
         * Defaults of -1, -1 and 0 stand for an unknown course, an unknown index and no chapters.
         */
        data class  CollapseChapters(val courseId: Int? = -1,val index:Int? = -1,val size:Int? = 0):Effect()
        data class ExpandChapters(val courseId: Int?, val chapters: ArrayList<Chapter>?,val index:Int?):Effect()
        data class ErrorLoadingSeries(val throwable: Throwable) : Effect()
        object StartedLoadingSeries : Effect()
        data class LoadedSeries(val seriesModel: SeriesModel) : Effect()

        data class LoadedCourse(val courseDetails: CourseDetails) : Effect()

        data class LoadedCourseFromSeria(
            val courseDetails: CourseDetails,
            val chapterId: Int?
        ) : Effect()

        object StartedLoadingPrePlay : Effect()
        object StartedLoadingDrmConfig : Effect()


        object StartedLoadingCourseDetails : Effect()
        /**
         * Carries the pre-play data with the chapter it belongs to; isChangedChapter becomes the
         * state's isSwitchedToAnotherChapter.
         */
        data class LoadedPrePLay(val prePlay: PrePlay, val chapter: Chapter?,val isChangedChapter:Boolean?) : Effect()
        data class BindChapter(val chapter: Chapter? = null) : Effect()
        /**
         * Unlike the other effects, its fields are var and so can be reassigned after creation.
         */
        data class LoadedDrmConfig(var drmConfig: DrmConfiguration,var isAnotherChapter: Boolean?) :
            Effect()

        data class ErrorLoadingPrePLay(val throwable: Throwable) : Effect()
        data class ErrorLoadingDrm(var throwable: Throwable) : Effect()
        data class ErrorLoadingCourseDetails(val throwable: Throwable) : Effect()
        /**
         * Emitted for wishes the actor has no stream for; the reducer ignores it, so only the
         * post-processor acts on it.
         */
        object Unknown : Effect()

    }

    // One-shot notifications for the screen, published through updates rather than kept in state.
    sealed class CourseChange{
        data class PlayingChapter(val  courseId: Int? = -1,
                                  val  chapterId: Int? = -1):CourseChange()
        /**
         * Defaults mirror the collapse effect: -1 for unknown ids and 0 for size.
         */
        data class CollapseChapters(val  courseId: Int? = -1,
                                    val  index: Int? = -1
        , val size:Int = 0):CourseChange()
        data class GettingCourseDetails(val courseDetails: CourseDetails) : CourseChange()
        data class BindChapterInformation(val chapter: Chapter? = null):CourseChange()
        data class GettingChapters(val courseDetails: CourseDetails, val mState: String?) :
            CourseChange()
        data class   ExpandChapters(val  courseId: Int?,
                                    val  index: Int?,
                                    val  chapters: ArrayList<Chapter>?
                                        ):CourseChange()
        /**
         * Sent for an expand effect that did not come from an expand wish, so the screen receives
         * an explicit no-op.
         */
        object Idle : CourseChange()

    }



}
