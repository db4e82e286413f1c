/*
 * Holds the account screen's flags, error message and user, each starting as false, an empty
 * string or null until the transformer fills it.
 */
package com.obnelia.artstation.learning.feature.model

import app.net.model.Resolution

class AccountViewModel(
    var isLoading: Boolean? = false,
    var hasError: Boolean? = false,
    var messageError: String? = "",
    var successfullyDeleted: Boolean? = false,
    var rejectedByAuth: Boolean? = false,
    var pending: Boolean? = false,
    var userModel: Resolution? = null,
    var requiredTwoFactor: Boolean? = false,
    var dialogIsShowing: Boolean = false,
)
