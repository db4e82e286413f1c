// Stand-in for MVICore's ActorReducerFeature (com.badoo.mvicore), which the registry does not serve:
// a BaseFeature whose wishes are its actions.
package com.badoo.mvicore.feature

import io.reactivex.Observable
import io.reactivex.ObservableSource

open class ActorReducerFeature<Wish, Effect, State : Any, News>(
    initialState: State,
    bootstrapper: (() -> ObservableSource<out Wish>)? = null,
    actor: (State, Wish) -> Observable<out Effect>,
    reducer: (State, Effect) -> State,
    newsPublisher: ((Wish, Effect, State) -> News?)? = null
) : BaseFeature<Wish, Wish, Effect, State, News>(initialState, bootstrapper, { it }, actor, reducer, null, newsPublisher)
