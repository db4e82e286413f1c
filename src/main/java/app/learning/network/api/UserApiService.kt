package app.learning.network.api

import app.network.api.AccountService

/**
 * The user-side AccountService (AppGraph.getConfig) under the name the splash screen uses for it.
 */
typealias UserApiService = AccountService
