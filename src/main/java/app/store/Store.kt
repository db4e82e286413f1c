package app.store

import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable

/** Turns an action, in the given state, into the effects it has. */
interface Executor<State, Action, Effect> : (State, Action) -> Observable<out Effect>

/** Folds one effect into the state. */
interface Reducer<State, Effect> : (State, Effect) -> State

/**
 * A feature whose wishes are its actions: it starts from [source], runs each action through the
 * executor and each effect through the reducer, and streams the states that result.
 */
open class Store<Action : Any, Effect : Any, State : Any>(
    source: State,
    reducer: Reducer<State, Effect>,
    executor: Executor<State, Action, Effect>
) : ActorReducerFeature<Action, Effect, State, Nothing>(
    initialState = source, actor = executor, reducer = reducer
)
