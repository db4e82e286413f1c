// Stand-in for MVICore's feature (com.badoo.mvicore), which the registry does not serve: written from
// this app's callers. A wish becomes an action, the actor turns it into effects, the reducer folds each
// effect into a new state on the state stream, and the news publisher and post-processor may answer it.
package com.badoo.mvicore.feature

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Not Disposable, unlike MVICore's BaseFeature, so its actor and bootstrapper subscriptions are
 * never cut.
 */
open class BaseFeature<Wish, Action, Effect, State : Any, News>(
    initialState: State,
    bootstrapper: (() -> ObservableSource<out Action>)? = null,
    private val wishToAction: (Wish) -> Action,
    private val actor: (State, Action) -> Observable<out Effect>,
    private val reducer: (State, Effect) -> State,
    private val postProcessor: ((Action, Effect, State) -> Action?)? = null,
    private val newsPublisher: ((Action, Effect, State) -> News?)? = null
) : ObservableSource<State>, Consumer<Wish> {

    private val states = BehaviorSubject.createDefault<State>(initialState)
    private val newsSubject = PublishSubject.create<News>()

    /** The latest state. */
    val state: State get() = states.value!!

    /** What the news publisher made of each effect. */
    val news: ObservableSource<News> get() = newsSubject

    init {
        bootstrapper?.invoke()?.let { source -> Observable.unsafeCreate<Action> { source.subscribe(it) }.subscribe { onAction(it) } }
    }

    override fun accept(wish: Wish) = onAction(wishToAction(wish))

    private fun onAction(action: Action) {
        actor(state, action).subscribe { effect -> onEffect(action, effect) }
    }

    private fun onEffect(action: Action, effect: Effect) {
        val newState = synchronized(states) { reducer(state, effect).also { states.onNext(it) } }
        newsPublisher?.invoke(action, effect, newState)?.let { newsSubject.onNext(it) }
        postProcessor?.invoke(action, effect, newState)?.let { onAction(it) }
    }

    override fun subscribe(observer: Observer<in State>) = states.subscribe(observer)
}
