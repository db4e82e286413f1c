/*
 * Provides function objects that the small player passes as animation and seek bar callbacks. The
 * four start and end listeners raise and lower the rewindSelected flag on the wrapper's source,
 * and the seek bar listener passes each new time to the core player.
 */
package app.base.core.main.utils.video

import com.obnelia.artstation.learning.utils.video.SmallPlayerWrapper
import com.obnelia.artstation.learning.utils.video.player.CorePlayer

// What the small player does around the feedback animation of a double-tap seek (while the
// controls are hidden): the seek mark shows while the animation runs.

/** A backward seek's feedback starts. */
class RewindStartListener(private val wrapper: SmallPlayerWrapper) : () -> Unit {
    /**
     * Each listener keeps only the wrapper and reads wrapper.source at call time, so it acts on
     * whatever source the wrapper holds then.
     */
    override fun invoke() = wrapper.source.rewindSelected.set(true)
}

/** A backward seek's feedback ends. */
class RewindEndListener(private val wrapper: SmallPlayerWrapper) : () -> Unit {
    override fun invoke() = wrapper.source.rewindSelected.set(false)
}

/** A forward seek's feedback starts. */
class ForwardStartListener(private val wrapper: SmallPlayerWrapper) : () -> Unit {
    override fun invoke() = wrapper.source.rewindSelected.set(true)
}

/** A forward seek's feedback ends. */
class ForwardEndListener(private val wrapper: SmallPlayerWrapper) : () -> Unit {
    override fun invoke() = wrapper.source.rewindSelected.set(false)
}

/** The seek bar moved to a time: the time label follows (the player seeks once the bar is let go). */
class SeekBarWrapperListener(private val wrapper: SmallPlayerWrapper) : (Double) -> Unit {
    /**
     * The cast requires corePlayer to be a CorePlayer; any other player type throws
     * ClassCastException on the first move.
     */
    override fun invoke(currentTime: Double) = (wrapper.corePlayer as CorePlayer).updateProgress(currentTime)
}
