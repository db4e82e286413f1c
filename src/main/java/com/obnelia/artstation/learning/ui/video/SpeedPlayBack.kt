/*
 * Integer codes for the playback speed choices; the values are identifiers, not multipliers.
 */
package com.obnelia.artstation.learning.ui.video

object SpeedPlayBack {
    const val SPEED_NORMAL = 1
    const val SPEED_1_5 = 6
    const val SPEED_1_25 = 5
    const val SPEED_0_75 = 2
    const val SPEED_0_5 = 3
    const val SPEED_0_25 = 4
}
