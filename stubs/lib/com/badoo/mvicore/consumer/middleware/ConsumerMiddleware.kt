// Stand-in for MVICore's consumer middleware (com.badoo.mvicore.consumer.middleware), which the registry
// does not serve: a consumer wrapped so that what passes into it can be watched.
package com.badoo.mvicore.consumer.middleware

import io.reactivex.functions.Consumer

/** Wraps a consumer; each value passes through to the wrapped one. */
abstract class ConsumerMiddleware<T>(private val wrapped: Consumer<T>) : Consumer<T> {
    /**
     * Only passes values on, without MVICore's onBind, onElement and onComplete hooks.
     */
    override fun accept(t: T) = wrapped.accept(t)
}

/** A middleware used on its own, named after what it wraps. */
class StandaloneMiddleware<T>(
    private val wrappedMiddleware: ConsumerMiddleware<T>,
    val name: String? = null,
    val postfix: String? = null
) : Consumer<T> by wrappedMiddleware
