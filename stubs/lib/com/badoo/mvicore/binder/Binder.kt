// Stand-in for MVICore's binder (com.badoo.mvicore.binder), which the registry does not serve: written
// from this app's callers. It connects outputs to inputs while its lifecycle is on, and cuts them when
// the lifecycle ends (and joins them again if it begins again).
package com.badoo.mvicore.binder

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class Binder(lifecycle: BinderLifecycle? = null) {
    private val connections = mutableListOf<Connection<*, *>>()
    private val live = CompositeDisposable()
    private var active = lifecycle == null

    init {
        lifecycle?.let { Observable.wrap(it).subscribe { begins -> if (begins) start() else stop() } }
    }

    fun <T> bind(connection: Pair<ObservableSource<out T>, Consumer<in T>>) =
        bind(Connection(connection.first, connection.second))

    /**
     * Binds without wrapping the consumer in any middleware from Middlewares.configurations,
     * unlike MVICore.
     */
    fun <Out, In> bind(connection: Connection<Out, In>) {
        connections += connection
        if (active) live.add(connection.connect())
    }

    private fun start() {
        if (active) return
        active = true
        connections.forEach { live.add(it.connect()) }
    }

    private fun stop() {
        active = false
        live.clear()
    }
}

/** Tells a Binder when its connections begin (true) and end (false). */
interface BinderLifecycle : ObservableSource<Boolean>
