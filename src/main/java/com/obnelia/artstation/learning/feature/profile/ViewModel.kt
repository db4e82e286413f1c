/*
 * Holds a user account, which may be null, and a loading flag.
 */
package com.obnelia.artstation.learning.feature.profile

import b.d.c.f.a.profile.UserAccount

data class ViewModel(
    val mUser: UserAccount?,
    val isLoading: Boolean
)
