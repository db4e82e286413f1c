/*
 * Keeps a single email string under one key in the same preferences file SessionStore uses.
 * getToken reads it back, giving an empty string when nothing was saved, and getAccount returns a
 * fresh ComponentFactory on each call.
 */
package app.bootstrap

import android.content.Context
import android.content.SharedPreferences
import b.d.login.UserManager
import app.model.artwork.UserProfile
import app.net.receiver.ConfigProvider

open class UserStore(mContext: Context) : UserManager {
    private val KEY_TOKEN = "com.obnelia.artstation.learning.User.email"

    private var context: Context
    private var preferences: SharedPreferences?

    override fun saveToken(email: String?) {
        // A null email throws at the !!, so nothing is written for it.
        preferences?.edit()?.putString(KEY_TOKEN, email!!)?.apply()
    }

    override fun getAccount(): ConfigProvider {
        return ComponentFactory()
    }

    override fun getToken(): String {
        return preferences?.getString(KEY_TOKEN, "")!!
    }

    override fun saveUser(profile: UserProfile?) {
    }

    init {
        context = mContext
        preferences =
            context.getSharedPreferences("com.obnelia.artstation.learning.session",
                Context.MODE_PRIVATE)
    }
}
