/*
 * Small function objects the full-screen player wrapper can pass as callbacks. Four of them set
 * the wrapper source's rewindSelected flag to true or false around a seek's feedback animation.
 * The fifth forwards seek-bar moves to the core player's progress update. Each holds only the
 * wrapper and reads its fields when invoked.
 */
package com.obnelia.artstation.learning.utils.video

import com.obnelia.artstation.learning.utils.video.player.CorePlayer

// What the full-screen player does around the feedback animation of a double-tap seek: the seek
// mark shows while the animation runs, as on the small player.

/** A backward seek's feedback starts. */
class SkipBackwardStart(private val wrapper: FullScreenPlayerWrapper) : () -> Unit {
    override fun invoke() = wrapper.mSource.rewindSelected.set(true)
}

/** A backward seek's feedback ends. */
class SkipBackwardEnd(private val wrapper: FullScreenPlayerWrapper) : () -> Unit {
    override fun invoke() = wrapper.mSource.rewindSelected.set(false)
}

/** A forward seek's feedback starts. */
class SkipForwardStart(private val wrapper: FullScreenPlayerWrapper) : () -> Unit {
    override fun invoke() = wrapper.mSource.rewindSelected.set(true)
}

/** A forward seek's feedback ends. */
class SkipForwardEnd(private val wrapper: FullScreenPlayerWrapper) : () -> Unit {
    override fun invoke() = wrapper.mSource.rewindSelected.set(false)
}

/** The seek bar moved to a time: the time label follows (the player seeks once the bar is let go). */
class SeekBarCallback(private val wrapper: FullScreenPlayerWrapper) : (Double) -> Unit {
    /**
     * The wrapper's player must be a CorePlayer; any other player makes this cast throw
     * ClassCastException.
     */
    override fun invoke(currentTime: Double) = (wrapper.player as CorePlayer).updateProgress(currentTime)
}
