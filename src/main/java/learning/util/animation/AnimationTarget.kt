/*
 * One view together with the changes, duration and delay in milliseconds that AnimationPlayer
 * applies to it.
 */
package learning.util.animation

import android.view.View

class AnimationTarget(
    val view: View,
    val changes: ArrayList<AnimationChange>?,
    val startDuration: Int?,
    val startDelay: Int?
)
