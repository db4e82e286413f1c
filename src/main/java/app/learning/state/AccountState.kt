/*
 * Mutable state for an account screen: loading, error and auth flags, the loaded user, and whether
 * a dialog is showing.
 */
package app.learning.state

import app.net.model.Resolution

/**
 * Every field except dialogIsShowing is nullable, and all of them take part in copy, equals and
 * hashCode.
 */
data class AccountState(
        var isLoading: Boolean? = false,
        var hasError: Boolean? = false,
        var messageError: String? = "",
        var successfullyDeleted: Boolean? = false,
        var rejectedByAuth: Boolean? = false,
        var pending: Boolean? = false,
        var userModel: Resolution? = null,
        var requiredTwoFactor: Boolean? = false,
        var dialogIsShowing: Boolean = false)
