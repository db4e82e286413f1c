/*
 * Hands a URL to any app that handles ACTION_VIEW for it. startActivity throws
 * ActivityNotFoundException when no app can open it.
 */
package com.obnelia.artstation.learning.utils.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the page in the browser. */
fun openBrowserRouter(activity: Activity, url: String) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
