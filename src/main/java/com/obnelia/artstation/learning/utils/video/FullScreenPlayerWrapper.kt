/*
 * Builds a full-screen player around a CorePlayer and wires the control frames in the binding to
 * actions. Construction creates the inner player and the cast controller, registers the player's
 * listeners, attaches handlers to each frame, then hooks up the seek bar and pushes the current
 * state into the binding. The same PlayerState and ValsaFenView go to every action, so taps, seeks
 * and state changes all pass through them. As a lifecycle observer it forwards pause and resume to
 * the view, and destroy tears down the player, the cast controller and the registration.
 */
package com.obnelia.artstation.learning.utils.video

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import app.databinding.ViewComponentCustomPlayerControlsBinding
import app.learning.di.LearningComponent
import app.learning.ui.base.player.PlayerStateEvent
import app.player.events.PlayerState2 as PlayerState
import app.base.core.main.utils.gesture.TapGestureListener as DoubleTapListener
import app.cast.control.CastButtonController as ChromecastController
import app.cast.control.Command
import com.obnelia.artstation.learning.utils.video.player.CorePlayer
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.FullScreenToggleAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.PictureInPictureAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.PlayPauseAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.ScaleAnimationAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.SeekBarProgressListener as SeekBarListener
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.SkipBackwardAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.SkipForwardAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.SourceCallbackAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.SourceInvokeAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.SpeedSelectAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.SubtitleSelectAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.ViewTransitionAction
import app.cast.control.PlayerControls
import app.cast.control.SeekBackCallback
import app.cast.control.SeekForwardCallback
import com.valsafen.android.api.ValsaFenView
import io.reactivex.subjects.BehaviorSubject
import app.learning.video.listeners.FullScreenExitClickListener
import app.learning.video.listeners.FullScreenPlayerClickListener

/**
 * Wrap CorePlayer with extra actions
 */
class FullScreenPlayerWrapper(
    var context: Activity,
    private var lifecycle: Lifecycle,
    var mSource: PlayerState,
    var fragmentManager: FragmentManager,
    var valsaFen: ValsaFenView,
    private var bindingControls: ViewComponentCustomPlayerControlsBinding,
) : PlayerControls, LifecycleObserver {

    /**
     * Typed as PlayerControls but always built as a CorePlayer; init casts it back to call
     * registerListeners, so any other implementation would make construction throw.
     */
    val player: PlayerControls = CorePlayer(context, lifecycle, mSource, valsaFen)

    // The names the full-screen click listeners (app.learning.video.listeners) reach its parts by.
    @JvmField val playerView: ValsaFenView = valsaFen
    @JvmField val playerState: PlayerState = mSource

    /**
     * Read once at construction from the app-wide component; the cast throws if that component is
     * not a LearningComponent.
     */
    @JvmField
    var modelProvider: BehaviorSubject<PlayerStateEvent>? = (LearningApp.getInstance().learningComponent as LearningComponent).playerEventsProvider.get()

    /** The cast button's controller, whose listeners go with this player. */
    private val castButton: ChromecastController

    /**
     * Runs after player, playerView, playerState and modelProvider are set, but before
     * nBehaviorSubject, which is declared below and is still unset while this block runs.
     */
    init {
        // Adding an observer replays lifecycle events up to the current state, so if the host is
        // already resumed, onResume fires here and resumes the view.
        lifecycle.addObserver(this)
        castButton = ChromecastController(context, valsaFen, bindingControls.chromecastFrame)
        (player as CorePlayer).registerListeners()
        // Calls the override below with the interface's default arguments.
        attach()
        bindingControls.seekBar.setOnSeekBarChangeListener(SeekBarListener(mSource, valsaFen, SeekBarCallback(this)))
        // executePendingBindings applies the state at once rather than on the next frame, so the
        // controls are correct as soon as construction ends.
        bindingControls.setState(mSource)
        bindingControls.executePendingBindings()
    }


    /**
     * Binds each control frame to its action through player.attach; the skip and previous/next
     * frames also get a ScaleAnimationAction on the same view. The speed and subtitle actions are
     * the only ones given fragmentManager.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun attach(view: View?, command1: Command?, command2: Command?) {
        player.attach(
            bindingControls.playFrame,
            PlayPauseAction(
                mSource,
                valsaFen
            )
        )
        player.attach(
            bindingControls.rewindForwardFrame,
            SkipForwardAction(
                 context,
                valsaFen
            ),
            ScaleAnimationAction(bindingControls.rewindForwardFrame)
        )
        player.attach(
            bindingControls.rewindBackFrame,
            SkipBackwardAction(
                 context,
                valsaFen
            ),
            ScaleAnimationAction(bindingControls.rewindBackFrame)
        )
        player.attach(
            bindingControls.previousFrame,
            SourceInvokeAction(mSource),
            ScaleAnimationAction(bindingControls.previousFrame)
        )
        player.attach(
            bindingControls.nextFrame,
            SourceCallbackAction(mSource),
            ScaleAnimationAction(bindingControls.nextFrame)
        )
        player.attach(
            bindingControls.fullscreenFrame,
            FullScreenToggleAction(
                mSource,
                valsaFen
            )
        )
        player.attach(
            bindingControls.pipFrame,
            PictureInPictureAction(
                mSource,
                valsaFen
            )
        )

        player.attach(
            bindingControls.rewindModeFrame,
            SpeedSelectAction(
                context,
                mSource,
                valsaFen,
                fragmentManager
            )
        )

        player.attach(
            bindingControls.subtitlesFrame,
            SubtitleSelectAction(
                mSource,
                valsaFen,
                fragmentManager
            )
        )

        // closeFrame is nullable in the binding, so the exit listener is set only when that frame
        // exists.
        bindingControls.closeFrame?.let {
            bindingControls.closeFrame!!.setOnClickListener(FullScreenExitClickListener(this))
        }

        // The first callback toggles the controls through the shared state; the second skips back
        // by the integer resource skipBackwardInSeconds.
        bindingControls.rewindingComponent.rewindBack.setOnTouchListener(
            DoubleTapListener(
                 context,
                {
                    mSource.toggleControls()
                },
                {
                    // Seek back
                    val time =  context.resources
                        .getInteger(R.integer.skipBackwardInSeconds)
                    // When valsaFen has no player, no seek is requested, but the transition below
                    // still runs.
                    val player = valsaFen.player
                    // The seek itself is left to SeekBackCallback, which holds the player and skip
                    // length and receives the current time through requestCurrentTime.
                    player?.requestCurrentTime(SeekBackCallback(player, time))
                    ViewTransitionAction(
                        bindingControls.rewindBackFrame,
                        SkipBackwardStart(this),
                        SkipBackwardEnd(this)
                    ).execute()
                }
            )
        )
        // Mirrors the rewind-back handler, using skipForwardInSeconds, SeekForwardCallback and the
        // rewind-forward frame.
        bindingControls.rewindingComponent.rewindForward.setOnTouchListener(
            DoubleTapListener(
                 context,
                {
                    mSource.toggleControls()
                },
                {
                    // Seek forward
                    val time = context.resources
                        .getInteger(R.integer.skipForwardInSeconds)
                    val player = valsaFen.player
                    player?.requestCurrentTime(SeekForwardCallback(player, time))
                    ViewTransitionAction(
                        bindingControls.rewindForwardFrame,
                        SkipForwardStart(this),
                        SkipForwardEnd(this)
                    ).execute()
                }
            )
        )
        // The container listener receives this wrapper and reaches its parts through the @JvmField
        // properties.
        bindingControls.container.setOnClickListener(FullScreenPlayerClickListener(this))

    }

    override fun resume() {
        player.resume()
    }

    /**
     * Releases the inner player, then the cast controller, then the observer registration; after
     * that, host pause and resume events no longer reach the view.
     */
    override fun destroy() {
        player?.destroy()
        castButton.release()
        lifecycle.removeObserver(this)
    }

    override fun pause2(){

    }

    override fun play() {
        player.play()
    }

    /** The state stream, as the exit listener publishes on it. */
    @JvmField val nBehaviorSubject: BehaviorSubject<PlayerStateEvent> = modelProvider!!

    /**
     * ValsaFenView needs to be paused and resumed along with the host lifecycle, and this is why
     * the wrapper registers itself as an observer in init.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        valsaFen.onPause()
    }

    /**
     * Paired with onPause, so the view is resumed on each host resume for as long as the wrapper
     * stays registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        valsaFen.onResume()
    }

}
