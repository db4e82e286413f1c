/*
 * Converts a SpeedPlayBack speed id into a playback-rate multiplier. Each known id has its own
 * string resource, which is parsed as a number on every call.
 */
package com.obnelia.artstation.learning.utils.mappers

import android.content.Context
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.ui.video.SpeedPlayBack

class PlaybackMapper(val context: Context): TransformMapper<Int,Double> {
    override fun transform(from: Int): Double {
        // An id matching none of the six constants falls back to 1.0 instead of failing.
        return when (from) {
            // Each resource string goes through parseDouble, so it must hold a plain decimal
            // number; otherwise NumberFormatException escapes transform.
            SpeedPlayBack.SPEED_NORMAL -> java.lang.Double.parseDouble(context.getString(R.string.speed_1))
            SpeedPlayBack.SPEED_0_75 -> java.lang.Double.parseDouble(context.getString(R.string.speed_0_75))
            SpeedPlayBack.SPEED_0_5 -> java.lang.Double.parseDouble(context.getString(R.string.speed_0_5))
            SpeedPlayBack.SPEED_0_25 -> java.lang.Double.parseDouble(context.getString(R.string.speed_0_25))
            SpeedPlayBack.SPEED_1_25 -> java.lang.Double.parseDouble(context.getString(R.string.speed_1_25))
            SpeedPlayBack.SPEED_1_5 -> java.lang.Double.parseDouble(context.getString(R.string.speed_1_5))
            else -> 1.0
        }
    }
}
