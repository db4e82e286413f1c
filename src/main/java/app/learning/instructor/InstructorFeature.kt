/*
 * Loads an instructor through an MVICore actor/reducer pair. A LoadInstructor wish makes
 * InstructorActor pick an accessor from the app state's instructor repository and run it through
 * LearningLoader and LearningItemMapper. The actor emits effects that InstructorReducer folds into
 * InstructorState. Each load emits StartLoading first, then either the mapped result or whatever
 * LearningErrorMapper returns for a failure. Dependencies come from the application's
 * LearningComponent when the actor is constructed, so that component must exist before the feature
 * is built.
 */
package app.learning.instructor

import app.course.model.AppState
import app.course.model2.Instructor
import app.learning.di.LearningComponent
import app.learning.state.InstructorState
import app.net.provider.Supplier as Accessor
import app.net.provider.NullSupplier as EmptyInstance
import app.network.learning.LearningService
import com.badoo.mvicore.feature.ActorReducerFeature
import com.obnelia.artstation.learning.LearningApp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InstructorFeature : ActorReducerFeature<InstructorFeature.InstructorWish, InstructorFeature.InstructorEffect, InstructorState, Nothing>(
        initialState = InstructorState(),
        actor = InstructorActor(),
        reducer = InstructorReducer()

) {

    /**
     * The slug is nullable in the type, but the actor requires it to be non-null.
     */
    sealed class InstructorWish {
        data class LoadInstructor(val slug: String?) : InstructorWish()
    }

    sealed class InstructorEffect {
        data class LoadedInstructor(val instructor: Instructor) : InstructorEffect()
        data class ErrorLoading(val throwable: Throwable) : InstructorEffect()
        object StartLoading : InstructorEffect()
    }

    /**
     * Both fields are assigned in init, so they are set before any wish arrives; the cast throws
     * ClassCastException if the app's component is of another type.
     */
    internal class InstructorActor : (InstructorState, InstructorWish) -> Observable<InstructorEffect> {
        lateinit var mAppState: AppState
        lateinit var mLearningApiService: LearningService

        init {
            val learningComponent: LearningComponent =
                LearningApp.getInstance().learningComponent as LearningComponent
            mAppState = learningComponent.appStateSupplier.get()
            mLearningApiService = learningComponent.appModule.learningService
        }

        override fun invoke(state: InstructorState, wish: InstructorWish): Observable<InstructorEffect> {
            return when (wish) {
                is InstructorWish.LoadInstructor -> {
                    // A null slug throws here, before any stream exists, so the error reaches the
                    // caller rather than onErrorReturn.
                    val slug = wish.slug!!
                    // A blank slug, or one with no repository entry, gets an EmptyInstance
                    // accessor; for example, slug "" never queries the repository at all.
                    val observableRepository =
                        if (slug.isNotBlank() && mAppState.instructorRepository[slug] != null) {
                            Observable.just<Accessor<Instructor>>(mAppState.instructorRepository[slug] as Accessor<Instructor>)
                        } else {
                            Observable.just<Accessor<Instructor>>(EmptyInstance<Instructor>())
                        }

                    // startWith sits before onErrorReturn, so StartLoading reaches the reducer
                    // first, and a failure in loading or mapping becomes a final effect instead of
                    // ending the feature's stream with an error. Work is subscribed on the io
                    // scheduler and effects are delivered on the main thread.
                    observableRepository
                        .flatMap(LearningLoader(this, slug))
                        .map(LearningItemMapper())
                        .startWith(Observable.just(InstructorEffect.StartLoading))
                        .onErrorReturn(LearningErrorMapper())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
            }
        }
    }

    internal class InstructorReducer : (InstructorState, InstructorEffect) -> InstructorState {

        override fun invoke(oldState: InstructorState, effect: InstructorEffect): InstructorState {
            return when (effect) {
                is InstructorEffect.LoadedInstructor -> {
                    InstructorState(
                            isLoading = false,
                            instructor = effect.instructor
                    )
                }

                is InstructorEffect.ErrorLoading -> {
                    // The previous instructor is kept, so a failed reload leaves the last shown
                    // data in place; the throwable is not stored.
                    InstructorState(
                            isLoading = false,
                            instructor = oldState.instructor
                    )
                }
                // Loading starts without clearing the old instructor, so it stays visible during a
                // reload.
                InstructorEffect.StartLoading -> {
                    InstructorState(
                            isLoading = true,
                            instructor = oldState.instructor)

                }
            }
        }

    }


}
