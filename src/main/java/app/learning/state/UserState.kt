/*
 * Holds login state; isAuthorized is true only when not loading and the account has a non-empty
 * username.
 */
package app.learning.state

import android.text.TextUtils
import b.d.c.f.a.profile.UserAccount

data class UserState(
    val isLoading: Boolean = false,
    val userAuth: UserAccount? = null,
) {
    fun isAuthorized() = !isLoading && userAuth != null && !TextUtils.isEmpty(userAuth.username)
}
