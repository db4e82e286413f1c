// Stand-in for MVICore's middleware configuration (com.badoo.mvicore.consumer.middlewareconfig), which
// the registry does not serve: the configurations applied when consumers are wrapped. This app
// registers none.
package com.badoo.mvicore.consumer.middlewareconfig

object Middlewares {
    val configurations: MutableList<MiddlewareConfiguration> = mutableListOf()
}

/** One rule for wrapping consumers. */
class MiddlewareConfiguration
