/*
 * Holds topic-selection state as an MVICore actor-reducer feature: WishHandler turns each wish
 * into a stream of effects, and StateReducer folds each effect into TopicState. The feature starts
 * from a default TopicState, with no bootstrapper and with Nothing as its news type. All three
 * wishes query the same topics endpoint with only_with_courses set to true. They differ only in
 * the unwrapper, filter, builder and mappers they apply, so each wish yields Loading first and
 * then a single result or error effect.
 */
package app.choice.mapping

import app.course.model.Topic
import app.learning.di.LearningComponent
import app.learning.state.TopicState
import app.network.learning.LearningService
import com.obnelia.artstation.learning.LearningApp
import java.util.Objects

class TopicsFeature : com.badoo.mvicore.feature.ActorReducerFeature<TopicsFeature.Wish, TopicsFeature.Effect, TopicState, Nothing>(TopicState(),
        null, WishHandler(), StateReducer()) {

    sealed class Wish {
        object LoadTopics : Wish()
        object LoadDisciplines : Wish()
        object LoadCategories : Wish()
    }

    sealed class Effect {
        object Loading : Effect()
        data class ErrorLoading(val throwable: Throwable) : Effect()
        data class LoadedSoftwareItems(val items: ArrayList<Topic>) : Effect()
        data class LoadedDisciplineItems(val items: ArrayList<Topic>) : Effect()
        data class LoadedCategoryItems(val items: ArrayList<Topic>) : Effect()
    }

    /**
     * On ErrorLoading only the loading flag is cleared, so a failed reload keeps earlier lists in
     * state. A success replaces just the one list that its effect names and leaves the other two
     * untouched.
     */
    class StateReducer : (TopicState, Effect) -> TopicState {
        override fun invoke(state: TopicState, effect: Effect): TopicState {
            return when (effect) {
                is Effect.Loading -> state.copy(isLoading = true)
                is Effect.ErrorLoading -> state.copy(isLoading = false)
                is Effect.LoadedSoftwareItems -> state.copy(isLoading = false, software = effect.items)
                is Effect.LoadedDisciplineItems -> state.copy(isLoading = false, disciplines = effect.items)
                is Effect.LoadedCategoryItems -> state.copy(isLoading = false, categories = effect.items)
            }
        }
    }

    /**
     * The current state is ignored, so each wish starts a fresh request; two LoadTopics wishes in
     * a row issue two network calls.
     */
    class WishHandler : (TopicState, Wish) -> io.reactivex.Observable<Effect> {

        lateinit var mApiService: LearningService

        /**
         * This runs on every construction, so LearningApp and its component must be set up before
         * a TopicsFeature is created. A component of another type fails the cast with
         * ClassCastException.
         */
        init {
            // Taken from the application's dependency component
            val apiService = (LearningApp.getInstance().learningComponent as LearningComponent).coreComponent.learningService()
            // If the component yields null, this throws NullPointerException with this message at
            // construction instead of failing later on first use.
            Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable component method")
            mApiService = apiService
        }

        override fun invoke(state: TopicState, wish: Wish): io.reactivex.Observable<Effect> {
            return when (wish) {
                is Wish.LoadTopics -> {
                    // A new parameter map is built for each wish, so no request shares a mutable
                    // map with an earlier one.
                    val map = HashMap<String, Any>()
                    map["only_with_courses"] = true
                    // toList waits for the flattened, filtered stream to complete and emits one
                    // list, which is empty if nothing passes the filter. subscribeOn runs the
                    // request on the io scheduler, and observeOn moves the last map onto the
                    // Android main thread. startWith puts Loading ahead of the result so the
                    // reducer sets isLoading first. onErrorReturn turns a failure anywhere
                    // upstream into one final effect instead of an error that ends the stream.
                    mApiService.getTopics(map)
                            .map(ChoiceDataUnwrapper.INSTANCE)
                            .flatMap(LearningListWrapperAlt.INSTANCE)
                            .filter(SoftwareFilter.INSTANCE)
                            .toList().toObservable()
                            .map(ChoiceListResultBuilder.INSTANCE)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .map(ChoiceDetailMapper.INSTANCE)
                            // Emits the loading effect before the results
                            .startWith(io.reactivex.internal.operators.observable.ObservableJust<Effect>(Effect.Loading))
                            .onErrorReturn(ChoiceFailureMapper.INSTANCE)
                }
                is Wish.LoadDisciplines -> {
                    // Same flow as LoadTopics, with the discipline filter and its own unwrapper,
                    // builder and mappers.
                    val map = HashMap<String, Any>()
                    map["only_with_courses"] = true
                    mApiService.getTopics(map)
                            .map(ChoicePayloadUnwrapper.INSTANCE)
                            .flatMap(LearningListWrapperB.INSTANCE)
                            .filter(DisciplineFilter.INSTANCE)
                            .toList().toObservable()
                            .map(ChoiceSetBuilder.INSTANCE)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .map(ChoiceListMapper.INSTANCE)
                            .startWith(io.reactivex.internal.operators.observable.ObservableJust<Effect>(Effect.Loading))
                            .onErrorReturn(ChoiceErrorMapper.INSTANCE)
                }
                is Wish.LoadCategories -> {
                    // Same flow as LoadTopics, with the category filter and its own unwrapper,
                    // builder and mappers.
                    val map = HashMap<String, Any>()
                    map["only_with_courses"] = true
                    mApiService.getTopics(map)
                            .map(ChoiceResultUnwrapper.INSTANCE)
                            .flatMap(LearningListWrapper.INSTANCE)
                            .filter(CategoryFilter.INSTANCE)
                            .toList().toObservable()
                            .map(ChoiceResultBuilder.INSTANCE)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .map(ChoiceSummaryMapper.INSTANCE)
                            .startWith(io.reactivex.internal.operators.observable.ObservableJust<Effect>(Effect.Loading))
                            .onErrorReturn(ChoiceErrorMapperB.INSTANCE)
                }
            }
        }
    }
}
