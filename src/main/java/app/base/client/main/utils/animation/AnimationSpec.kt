/*
 * Turns a list of from/to property changes into a single ObjectAnimator on one view, so all the
 * properties share its timing. Each toAnimator() call builds a new animator.
 */
package app.base.client.main.utils.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.view.View
import app.base.client.main.utils.animation.AnimationSpecs.PropertyAnimation

/**
 * Animates some properties of one view together, over [duration] ms after [startDelay] ms, with
 * the given interpolator (the platform's default when null).
 */
class AnimationSpec(
    val view: View,
    val properties: List<PropertyAnimation>,
    val duration: Long,
    val startDelay: Long,
    val interpolator: TimeInterpolator?
) {
    fun toAnimator(): Animator {
        // For example, ALPHA from 0 to 1 and SCALE_X from 0.5 to 1 become two float holders run by
        // one animator over the same duration.
        val values = properties.map { PropertyValuesHolder.ofFloat(it.property, it.from, it.to) }
        return ObjectAnimator.ofPropertyValuesHolder(view, *values.toTypedArray()).also { animator ->
            animator.duration = duration
            animator.startDelay = startDelay
            interpolator?.let { animator.interpolator = it }
        }
    }
}
