/*
 * Sends playback progress and watch sessions to the learning service through an MVICore feature
 * and keeps the values from the replies in a PlayerState. ProgressEffectHandler checks each action
 * and emits NoneEffect without a request when the chapter id is missing or the time is null or not
 * positive. Otherwise it posts a small map body and maps the reply to an effect. ProgressReducer
 * copies the fields of reply effects into the same state object and ignores NoneEffect and
 * ErrorProgress, and no news publisher or bootstrapper is set.
 */
package app.auth.session

import app.learning.state.PlayerState as PlayerState2
import app.network.learning.LearningService
import com.badoo.mvicore.feature.ActorReducerFeature
import com.obnelia.artstation.learning.LearningApp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProgressTrackingStore :
    ActorReducerFeature<ProgressTrackingStore.ProgressAction, ProgressTrackingStore.ProgressEffect, PlayerState2, Any>(
        initialState = PlayerState2(),
        bootstrapper = null,
        actor = ProgressEffectHandler(),
        reducer = ProgressReducer(),
        newsPublisher = null
    ) {

    sealed class ProgressAction {
        data class Progress(val chapterId: Int?, val playbackTimeInSeconds: Long?) : ProgressAction()
        data class TrackSession(
            val chapterId: Int?,
            val courseId: Int,
            val playbackTimeInSeconds: Long?
        ) : ProgressAction()
    }

    sealed class ProgressEffect {
        object NoneEffect : ProgressEffect()
        data class ResponseProgress(val chapterId: Int?, val playbackTimeInSeconds: Long?) :
            ProgressEffect()

        data class ErrorProgress(val throwable: Throwable?) : ProgressEffect()
        data class ResponseTrack(val courseId: Int, val chapterId: Int?, val watchingTime: Long?) :
            ProgressEffect()
    }

    /**
     * The state instance is mutated and returned. ErrorProgress changes nothing, so a failed
     * upload keeps the last recorded progress.
     */
    class ProgressReducer : (PlayerState2, ProgressEffect) -> PlayerState2 {
        override fun invoke(state: PlayerState2, effect: ProgressEffect): PlayerState2 {
            when (effect) {
                is ProgressEffect.NoneEffect -> {
                    //no-op
                }

                is ProgressEffect.ResponseProgress -> {
                    // Progress replies overwrite chapterId and progressPlayBack but leave courseId
                    // and watchingTime as they were.
                    state.chapterId = effect.chapterId
                    state.progressPlayBack = effect.playbackTimeInSeconds
                }

                is ProgressEffect.ErrorProgress -> {
                    //no-op
                }

                is ProgressEffect.ResponseTrack -> {
                    // chapterId is written by both reply kinds, so whichever reply comes last
                    // decides it.
                    state.courseId = effect.courseId
                    state.chapterId = effect.chapterId
                    state.watchingTime = effect.watchingTime
                }
            }
            return state
        }
    }

    class ProgressEffectHandler : (PlayerState2, ProgressAction) -> Observable<ProgressEffect> {
        lateinit var learningApiService: LearningService

        init {
            learningApiService = LearningApp.instance
                .learningComponent
                .provideLearningService()
        }

        override fun invoke(
            state: PlayerState2,
            action: ProgressAction
        ): Observable<ProgressEffect> {
            return when (action) {
                is ProgressAction.Progress -> {
                    // A missing chapter id yields NoneEffect and sends nothing.
                    val chapterId = action.chapterId
                        ?: return Observable.just(ProgressEffect.NoneEffect)
                    val playbackTimeInSeconds = action.playbackTimeInSeconds
                    val payload = LinkedHashMap<String, Any>()
                    // Times of zero or below send nothing. Progress(12, 0) and Progress(12, null)
                    // both yield NoneEffect, while Progress(12, 45) posts {playback_time=45} for
                    // chapter 12.
                    playbackTimeInSeconds?.let {
                        if (it > 0) {
                            payload["playback_time"] = it

                            // A failing request becomes ChapterProgressErrorMapper's effect
                            // instead of an error. The call runs on the IO scheduler and its
                            // effect is delivered on the main thread.
                            learningApiService.updateChapterProgress(chapterId, payload)
                                .map(CountMapper(chapterId, playbackTimeInSeconds))
                                .onErrorReturn(ChapterProgressErrorMapper.INSTANCE)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())

                        } else {
                            Observable.just(ProgressEffect.NoneEffect)

                        }
                    } ?: Observable.just(ProgressEffect.NoneEffect as ProgressEffect)
                }
                is ProgressAction.TrackSession -> {
                    // A missing chapter id or playback time yields NoneEffect and sends nothing.
                    val chapterId = action.chapterId
                        ?: return Observable.just(ProgressEffect.NoneEffect)
                    val courseId = action.courseId
                    val watchingTime = action.playbackTimeInSeconds
                    val body = LinkedHashMap<String, Any>()
                    // A time of zero or below is skipped just like a missing one. For
                    // TrackSession(chapterId 4, courseId 9, time 30) the body is {watch_time=30,
                    // course_id=9, chapter_id=4}, and LinkedHashMap keeps the keys in that
                    // insertion order.
                    if (watchingTime != null && watchingTime > 0) {
                        body["watch_time"] = watchingTime
                        body["course_id"] = courseId
                        body["chapter_id"] = chapterId
                        // A failing request becomes CourseSessionErrorMapper's effect, and the
                        // call runs on IO with its result delivered on the main thread.
                        learningApiService.trackCourseSession(body)
                            .map(TripleMapper(courseId, chapterId, watchingTime))
                            .onErrorReturn(CourseSessionErrorMapper.INSTANCE)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    } else {
                        Observable.just(ProgressEffect.NoneEffect)
                    }
                }

            }
        }
    }


}
