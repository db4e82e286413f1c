/*
 * Builds one ObjectAnimator for each property change of each AnimationTarget and starts them all
 * at once in a single AnimatorSet. When onEnd is given, it runs after that set finishes.
 */
package learning.util.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.animation.OvershootInterpolator

class AnimationPlayer(
    val targets: ArrayList<AnimationTarget>?,
    private val onEnd: (() -> Unit)?
) {

    /**
     * Overshoots past the end value before settling back; a tension of 2 matches the platform
     * default.
     */
    private val interpolator = OvershootInterpolator(2f)

    @SuppressLint("Recycle")
    fun playAnimations() {
        // A null target list plays nothing and never calls onEnd; a target with null changes adds
        // no animators.
        targets?.let {
            val animations = ArrayList<Animator>()
            for (target in targets) {
                target.changes?.let { changes ->
                    for (change in changes) {
                        when (change) {
                            is AnimationChange.PropertyChange -> {
                                animations.add(
                                    ObjectAnimator.ofFloat(
                                        target.view,
                                        change.property,
                                        change.from,
                                        change.to
                                    ).apply {
                                        // startDuration and startDelay must be non-null for any
                                        // target with changes, or !! throws before the set starts.
                                        duration = target.startDuration!!.toLong()
                                        startDelay = target.startDelay!!.toLong()
                                        // Qualified because inside apply the bare name would mean
                                        // the animator's own interpolator property.
                                        interpolator = this@AnimationPlayer.interpolator
                                    }
                                )
                            }
                        }
                    }
                }
            }
            AnimatorSet()
                .apply {
                    playTogether(animations)
                    onEnd?.let { listener ->
                        addListener(object : Animator.AnimatorListener {
                            // Also runs after a cancel, since Android calls onAnimationEnd after
                            // onAnimationCancel.
                            override fun onAnimationEnd(animator: Animator) {
                                listener.invoke()
                            }

                            override fun onAnimationStart(animator: Animator) = Unit

                            override fun onAnimationCancel(animator: Animator) = Unit

                            override fun onAnimationRepeat(animator: Animator) = Unit

                        })
                    }
                    start()
                }
        }
    }

}
