/*
 * Persists an AuthSession in a private SharedPreferences file and restores it. saveSession writes
 * the token fields plus a save time, and attachSession copies them back into a session object.
 * isSessionExpired judges a session only from its own fields and never reads storage.
 * onSessionRemoved blanks both the object and the stored keys, and onSessionChanged logs out of
 * Facebook before doing the same.
 */
package app.bootstrap

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import app.model.artwork.AuthSession
import app.model.artwork.SessionProvider
import com.facebook.login.LoginManager

open class SessionStore(mContext: Context) : SessionProvider {
    private val KEY_ACCESS_TOKEN: String =
        "com.obnelia.artstation.learning.SessionModel.access_token"
    private val KEY_REFRESH_TOKEN: String =
        "com.obnelia.artstation.learning.SessionModel.refresh_token"
    private val KEY_EXPIRATION: String = "com.obnelia.artstation.learning.SessionModel.expiration"
    private val KEY_EXPIRE_IN: String = "com.obnelia.artstation.learning.SessionModel.expire_in"
    private val KEY_SAVE_TIME: String = "com.obnelia.artstation.learning.SessionModel.save_time"
    private var context: Context = mContext
    private var preferences: SharedPreferences? = null
    /**
     * Any session change ends the Facebook login and wipes the session, in memory and on disk,
     * through onSessionRemoved.
     */
    override fun onSessionChanged(session: AuthSession) {
        LoginManager.getInstance().logOut()
        onSessionRemoved(session)
    }

    override fun isSessionValid(session: AuthSession) = !TextUtils.isEmpty(session.accessToken)

    /**
     * For expiresIn = 172800 the lifetime is (172800 − 86400) × 1000 = 86,400,000 ms, so a session
     * saved at time T is expired from T plus one day. An expiresIn of −1, the value
     * onSessionRemoved sets and attachSession reads for a missing key, is expired whatever the
     * clock says.
     */
    override fun isSessionExpired(session: AuthSession): Boolean {
        // Lifetime in milliseconds, one day short of the server's expires_in.
        val sessionLifeTimeMills = (session.expiresIn!!.toLong() - 86400) * 1000
        // An empty token or a save time of 0 or -1 counts as expired before the clock is read.
        return if (TextUtils.isEmpty(session.accessToken) || session.savedTimeMillis <= 0) {
            true
        } else (session.expiresIn != null
                && session.expiresIn == -1) || System.currentTimeMillis() >= session.savedTimeMillis + sessionLifeTimeMills
    }

    /**
     * The stored save time comes from the clock here, not from session.savedTimeMillis, and the
     * passed object is left unchanged, so the new time reaches a session only through a later
     * attachSession.
     */
    override fun saveSession(session: AuthSession) {
        preferences?.edit()?.apply {
            putString(KEY_ACCESS_TOKEN, session.accessToken)
            putString(KEY_REFRESH_TOKEN, session.refreshToken)
            putString(KEY_EXPIRATION, session.expiration)
            // A null expiresIn writes nothing, so any value stored earlier stays in place.
            session.expiresIn?.let { putInt(KEY_EXPIRE_IN, it) }
            putLong(KEY_SAVE_TIME, System.currentTimeMillis())
            apply()
        }
    }

    /**
     * With a null session only the stored keys are cleared. Otherwise the object also gets the
     * same empty and −1 values that isSessionExpired treats as expired.
     */
    override fun onSessionRemoved(session: AuthSession?) {
        session?.accessToken = ""
        session?.refreshToken = ""
        session?.expiration = ""
        session?.expiresIn = -1
        session?.savedTimeMillis = -1
        preferences?.edit()?.apply {
            remove(KEY_ACCESS_TOKEN)
            remove(KEY_REFRESH_TOKEN)
            remove(KEY_EXPIRATION)
            remove(KEY_EXPIRE_IN)
            remove(KEY_SAVE_TIME)
            apply()
        }
    }

    override fun attachSession(session: AuthSession) {
        // Missing keys read back as empty strings, -1 for expiresIn and 0 for save time, which
        // isSessionExpired treats as expired.
        session.accessToken = preferences?.getString(KEY_ACCESS_TOKEN, "")
        session.refreshToken = preferences?.getString(KEY_REFRESH_TOKEN, "")
        session.expiration = preferences?.getString(KEY_EXPIRATION, "")
        session.expiresIn = preferences?.getInt(KEY_EXPIRE_IN, -1)
        session.savedTimeMillis = preferences?.getLong(KEY_SAVE_TIME, 0)!!
    }

    /**
     * UserStore opens the same preferences file name, so both stores share one file under
     * different keys.
     */
    init {
        context = mContext
        preferences =
            context.getSharedPreferences("com.obnelia.artstation.learning.session",
                Context.MODE_PRIVATE)
    }
}
