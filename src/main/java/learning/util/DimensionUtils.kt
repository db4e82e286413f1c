/*
 * Converts a dp value to pixels by densityDpi / 160, using system metrics when no context is
 * given.
 */
package learning.util

import android.content.Context
import android.content.res.Resources

fun Float.dpToPx(context: Context?): Float {
    val density: Int = if (context != null) context.resources.displayMetrics.densityDpi
        else Resources.getSystem().displayMetrics.densityDpi
    // At 480 dpi the factor is 3.0, so 4f becomes 12f.
    val density160 = density / 160f
    return this * density160
}
