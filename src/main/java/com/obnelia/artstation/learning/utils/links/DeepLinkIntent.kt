/*
 * Builds profile URLs from the API base and passes them to the browser helper.
 */
package com.obnelia.artstation.learning.utils.links

import android.app.Activity
import app.Environment
import com.obnelia.artstation.learning.utils.browser.openBrowserRouter

/** Links out of the app to the site it belongs to. */
object DeepLinkIntent {
    /** Opens the public profile page of the user. */
    fun startProfileLink(activity: Activity, username: String) {
        // For a username user1, the page opened is apiUrl() followed by /user1.
        openBrowserRouter(activity, Environment.apiUrl() + "/" + username)
    }
}
