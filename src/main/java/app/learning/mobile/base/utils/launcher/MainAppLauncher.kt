/*
 * Starts the profile deep link for a username through DeepLinkIntent.
 */
package app.learning.mobile.base.utils.launcher

import android.app.Activity
import com.obnelia.artstation.learning.utils.links.DeepLinkIntent

/** Opens things in the site's main app. */
object MainAppLauncher {
    /**
     * Opens the user's portfolio: its link goes to the main app where one is installed, otherwise
     * to the browser.
     */
    fun openMainApp(activity: Activity, username: String?) {
        // A null username returns without starting anything.
        DeepLinkIntent.startProfileLink(activity, username ?: return)
    }
}
