package app.base.client.main.utils.animation

import android.util.Property
import android.view.View

/** The parts an [AnimationSpec] is made of. */
object AnimationSpecs {

    /** One view property (View.SCALE_X, View.ALPHA, ...) going from one value to another. */
    class PropertyAnimation(val property: Property<View, Float>, val from: Float, val to: Float)
}
