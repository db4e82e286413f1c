package app.cast.control

import android.annotation.SuppressLint
import b.h.a.d.d.t.b_2

/**
 * The held router may reference an activity; this suppresses the lint warning about that.
 */
@SuppressLint("StaticFieldLeak")
object CastSessionHolder { var router: b_2? = null }
