package com.obnelia.artstation.learning.utils.mappers

import android.content.Context
import com.obnelia.artstation.learning.R

class PlaybackMapper(val context: Context): TransformMapper<Int,Double> {
    /**
     * Positions 1 to 6 map to speeds read from string resources, and any other position falls back
     * to normal speed, 1.0.
     */
    override fun transform(from: Int): Double {
        return when (from) {
            // parseDouble throws if a speed resource isn't a plain decimal number such as "0.75".
            1 -> java.lang.Double.parseDouble(context.getString(R.string.speed_1))
            2 -> java.lang.Double.parseDouble(context.getString(R.string.speed_0_75))
            3 -> java.lang.Double.parseDouble(context.getString(R.string.speed_0_5))
            4 -> java.lang.Double.parseDouble(context.getString(R.string.speed_0_25))
            5 -> java.lang.Double.parseDouble(context.getString(R.string.speed_1_25))
            6 -> java.lang.Double.parseDouble(context.getString(R.string.speed_1_5))
            else -> 1.0
        }
    }
}
