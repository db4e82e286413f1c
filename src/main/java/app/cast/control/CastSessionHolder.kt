/*
 * Holds one CastContext for the whole process; CastButtonController fills it on first use.
 */
package app.cast.control

import android.annotation.SuppressLint
import com.google.android.gms.cast.framework.CastContext

@SuppressLint("StaticFieldLeak")
object CastSessionHolder { var router: CastContext? = null }
