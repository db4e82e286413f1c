/*
 * Removes a course from the continue-watching list through an MVICore feature. A
 * RemoveFromContinueWatching action goes to RemoveEffectHandler, which calls the learning service
 * and turns the reply into effects. ContinueWatchingReducer applies each effect to the shared
 * AppState list and to the CoursePropertyState, changing that state object in place and returning
 * it. ResultMapper then publishes news only for a successful removal, and with no bootstrapper
 * nothing happens until an action is sent.
 */
package app.auth.session

import app.course.model.AppState
import app.course.model.CourseModel as Course
import app.learning.state.CoursePropertyState
import app.network.learning.LearningService
import com.badoo.mvicore.feature.ActorReducerFeature
import com.obnelia.artstation.learning.LearningApp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContinueWatchingStore : ActorReducerFeature<ContinueWatchingStore.Action, ContinueWatchingStore.Effect, CoursePropertyState, ContinueWatchingStore.Result>(
    initialState = CoursePropertyState(),
    bootstrapper = null,
    actor = RemoveEffectHandler(),
    reducer = ContinueWatchingReducer(),
    newsPublisher = ResultMapper()
) {

    sealed class Action {
        data class RemoveFromContinueWatching(val courseId: Int, val position: Int) : Action()
    }

    sealed class Result {
        data class RemovedFromContinueWatching(val courseId: Int, val position: Int) : Result()
    }

    sealed class Effect {
        object NoneEffect : Effect()
        data class SuccessRemovingFromContinueWatching(val courseId: Int, val position: Int?) : Effect()
        data class ErrorRemovingFromContinueWatching(var throwable: Throwable) : Effect()
    }

    /**
     * Success effects become RemovedFromContinueWatching news carrying the same course id and
     * position; every other effect maps to null, so no news is sent.
     */
    class ResultMapper : (Action, Effect, CoursePropertyState) -> Result? {
        override fun invoke(action: Action, effect: Effect, newState: CoursePropertyState): Result? {
            return when (effect) {
                is Effect.SuccessRemovingFromContinueWatching -> {
                    Result.RemovedFromContinueWatching(effect.courseId, effect.position!!)
                }
                else -> {
                    null
                }
            }
        }
    }

    class ContinueWatchingReducer : (CoursePropertyState, Effect) -> CoursePropertyState {
        /**
         * AppState is fetched once at construction, and the reducer edits its continue-watching
         * list directly, so every holder of that AppState sees the removal.
         */
        lateinit var appState: AppState

        init {
            appState = LearningApp.instance.learningComponent.appStateProvider.get()
        }

        override fun invoke(state: CoursePropertyState, effect: Effect): CoursePropertyState {
            when (effect) {
                is Effect.NoneEffect -> {
                    //no-op
                }
                is Effect.SuccessRemovingFromContinueWatching -> {
                    // Only the first course with a matching id is dropped: with ids [3, 7, 7] and
                    // courseId 7 the list becomes [3, 7]. Removing through the iterator keeps the
                    // loop valid while the list shrinks.
                    val iterator: MutableIterator<Course> =
                        appState.continueWatching.courses!!.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().id == effect.courseId) {
                            iterator.remove()
                            break
                        }
                    }
                    // courseId is set even when no course matched, so it echoes the requested id
                    // rather than confirming a removal.
                    state.courseId = effect.courseId
                }
                is Effect.ErrorRemovingFromContinueWatching -> {
                    // On failure the list is left as it was and courseId becomes -1.
                    state.courseId = -1
                }
            }
            return state
        }
    }

    class RemoveEffectHandler : (CoursePropertyState, Action) -> Observable<Effect> {

        lateinit var learningApiService: LearningService

        init {
            LearningApp.instance.learningComponent.appStateProvider.get()
            learningApiService = LearningApp.instance
                .learningComponent
                .provideLearningService()
        }

        override fun invoke(state: CoursePropertyState, action: Action): Observable<Effect> {
            return when (action) {
                is Action.RemoveFromContinueWatching -> {
                    val courseId = action.courseId

                    // NoneEffect is emitted before the request answers. Request errors are
                    // replaced by ErrorMapper's effect, so the stream ends normally. The call runs
                    // on the IO scheduler and its effects arrive on the Android main thread.
                    learningApiService.removeContinueWatching(courseId)
                        .flatMap(ActionMapper(action))
                        .startWith(Observable.just(Effect.NoneEffect))
                        .onErrorReturn(ErrorMapper.INSTANCE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
            }
        }

    }
}
