/*
 * The kinds of change AnimationPlayer can play; the only one animates a float view property
 * between two values.
 */
package learning.util.animation

import android.util.Property
import android.view.View

sealed class AnimationChange {
    class PropertyChange(
        val property: Property<View, Float>,
        val from: Float,
        val to: Float
    ) : AnimationChange()
}
