package app.learning.network.api

import app.network.api.AuthService2

/**
 * The user-side AuthService2 (AppGraph.getConfig) under the name the splash screen uses for it.
 */
typealias UserApiService = AuthService2
