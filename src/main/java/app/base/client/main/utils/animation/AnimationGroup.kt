/*
 * Builds one animator per spec and plays them together in a fresh AnimatorSet on each start(),
 * with the set's listener driving the two callbacks.
 */
package app.base.client.main.utils.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

/**
 * Runs several [AnimationSpec]s at once (each after its own delay); [onEnd] runs when the last has
 * finished and [onStart] when they start.
 */
class AnimationGroup(
    val specs: List<AnimationSpec>,
    val onEnd: (() -> Unit)?,
    val onStart: (() -> Unit)?
) {
    fun start() {
        val set = AnimatorSet()
        set.playTogether(specs.map { it.toAnimator() })
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onStart?.invoke()
            }

            // Fires once, after the longest delay plus duration among the specs: delays of 0 and
            // 200 ms with durations of 300 and 200 ms end at 400 ms.
            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }
        })
        set.start()
    }
}
