package app.learning.state

import b.d.c.f.a.profile.UserAccount

/**
 * What the profile tab shows: the signed-in user, and whether it is being loaded.
 */
data class ProfileState(
    val isLoading: Boolean = false,
    val user: UserAccount? = null,
)
