// Stand-in for MVICore's binder connection (com.badoo.mvicore.binder), which the registry does not
// serve: an output, an input, and what lies between them.
package com.badoo.mvicore.binder

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class Connection<Out, In>(
    val from: ObservableSource<out Out>,
    val to: Consumer<in In>,
    val connector: Connector<Out, In>? = null,
    val name: String? = null
) {
    @Suppress("UNCHECKED_CAST")
    internal fun connect(): Disposable {
        val source = Observable.unsafeCreate<Out> { from.subscribe(it) }
        val output = connector?.connect(source) ?: source as Observable<In>
        return output.subscribe { to.accept(it) }
    }
}

/** Turns each output through a transformer into an input; a null result is dropped. */
class Connector<Out, In>(private val transformer: (Out) -> In?) {
    /**
     * MVICore's Connector is an interface mapping a whole ObservableSource; this stub only applies
     * a per-item transformer.
     */
    fun connect(source: Observable<Out>): Observable<In> =
        source.concatMapIterable { listOfNotNull(transformer(it)) }
}

infix fun <Out, In> Pair<ObservableSource<out Out>, Consumer<in In>>.using(transformer: (Out) -> In?): Connection<Out, In> =
    Connection(first, second, Connector(transformer))
