/*
 * Builds a CorePlayer over the ValsaFen view. While it is being constructed, it binds the control
 * frames in bindingControls to actions through that player's attach, hooks up the seek bar, the
 * two rewind touch targets and the container click, and sends full screen to
 * CustomFullScreenActivity. The wrapper observes the host lifecycle: ON_PAUSE and ON_RESUME go to
 * the view, and ON_DESTROY releases the core player and the cast button before it destroys the
 * view. The PlayerControls calls play, resume and destroy are passed on to corePlayer. The
 * controls read and drive the same PlayerState2 passed in as source, and playerState exposes that
 * same state.
 */
package com.obnelia.artstation.learning.utils.video

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.databinding.ViewComponentCustomPlayerControlsBinding
import app.learning.di.LearningComponent
import app.player.events.PlayerState2
import app.base.core.main.utils.gesture.TapGestureListener
import app.base.core.main.utils.video.ForwardEndListener
import app.base.core.main.utils.video.ForwardStartListener
import app.base.core.main.utils.video.RewindEndListener
import app.base.core.main.utils.video.RewindStartListener
import app.base.core.main.utils.video.SeekBarWrapperListener
import app.learning.video.listeners.SmallPlayerClickListener
import app.cast.control.CastButtonController
import app.cast.control.Command
import app.cast.control.PlayerControls
import app.cast.control.SeekBackCallback
import app.cast.control.SeekForwardCallback
import com.obnelia.artstation.learning.CustomFullScreenActivity
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.utils.mappers.TransformMapper
import com.obnelia.artstation.learning.utils.video.player.CorePlayer
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.FullScreenToggleAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.PictureInPictureAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.PlayPauseAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.ScaleAnimationAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.SkipBackwardAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.SkipForwardAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.SourceCallbackAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.SourceInvokeAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.SpeedSelectAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.SubtitleSelectAction
import com.obnelia.artstation.learning.utils.video.player.CorePlayer.ViewTransitionAction
import com.valsafen.android.api.ValsaFenView

/**
 * Wires a ValsaFen view and its control bindings to a CorePlayer, forwarding PlayerControls
 * calls and the host lifecycle to it.
 */
class SmallPlayerWrapper(
    var context: Activity,
    var lifecycle: Lifecycle,
    var source: PlayerState2,
    var fragmentManager: FragmentManager,
    var valsaFen: ValsaFenView,
    var bindingControls: ViewComponentCustomPlayerControlsBinding
) : PlayerControls, LifecycleObserver {

    /**
     * Built from the same activity, lifecycle, source and view that the wrapper holds; it is typed
     * as PlayerControls but is always a CorePlayer, so the cast in init holds.
     */
    val corePlayer: PlayerControls =
        CorePlayer(context, lifecycle, source, valsaFen)

    /** The state, as the container's click listener reads it. */
    @JvmField val playerState: PlayerState2 = source
    var transformMapper: TransformMapper<Int, Double> =
        (LearningApp.getInstance().learningComponent as LearningComponent).mapperProvider.get()
    /** The cast button's controller, whose listeners go with this player. */
    private val castButton: CastButtonController

    init {
        castButton = CastButtonController(context, valsaFen, bindingControls.chromecastFrame)
        // With the standard LifecycleRegistry, adding an observer replays events up to the current
        // state, so a wrapper built in an already resumed host gets onResume, and with it
        // valsaFen.onResume, right here, before any control is wired.
        lifecycle.addObserver(this)
        (corePlayer as CorePlayer).registerListeners()
        // Calls the override below with the default arguments from PlayerControls; the override
        // does not read them and wires everything from bindingControls and source.
        attach()
        // Seek bar changes go to a listener that holds the state, the view and a
        // SeekBarWrapperListener around this wrapper.
        bindingControls.seekBar.setOnSeekBarChangeListener(
            CorePlayer.SeekBarProgressListener(
                source,
                valsaFen,
                SeekBarWrapperListener(this)
            )
        )
        valsaFen.settings.fullScreenOrientationCoupled = true
        valsaFen.fullScreenManager.fullscreenActivity = CustomFullScreenActivity::class.java
        // Executing pending bindings applies source to the control views at once, rather than on
        // the next binding pass.
        bindingControls.state = source
        bindingControls.executePendingBindings()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun attach(view: View?, action: Command?, effect: Command?) {
        val corePlayer = corePlayer

        // Play/Pause control
        corePlayer.attach(
            bindingControls.playFrame,
            PlayPauseAction(source, valsaFen)
        )

        // Rewind/Forward control
        corePlayer.attach(
            bindingControls.rewindForwardFrame,
            SkipForwardAction(context, valsaFen),
            ScaleAnimationAction(
                bindingControls.rewindForwardFrame
            )
        )
        // Each of the four skip and track frames passes a ScaleAnimationAction on that same frame
        // as its effect; the play, full screen, picture in picture, speed and subtitle frames pass
        // only an action.
        corePlayer.attach(
            bindingControls.previousFrame,
            SourceInvokeAction(source),
            ScaleAnimationAction(
                bindingControls.previousFrame
            )
        )
        corePlayer.attach(
            bindingControls.nextFrame,
            SourceCallbackAction(source),
            ScaleAnimationAction(
                bindingControls.nextFrame
            )
        )
        corePlayer.attach(
            bindingControls.rewindBackFrame,
            SkipBackwardAction(context, valsaFen),
            ScaleAnimationAction(
                bindingControls.rewindBackFrame
            )
        )

        corePlayer.attach(
            bindingControls.fullscreenFrame,
            FullScreenToggleAction(source, valsaFen)
        )

        corePlayer.attach(
            bindingControls.pipFrame,
            PictureInPictureAction(source, valsaFen)
        )

        // Speed control
        corePlayer.attach(
            bindingControls.rewindModeFrame,
            SpeedSelectAction(context, source, valsaFen, fragmentManager)
        )

        corePlayer.attach(
            bindingControls.subtitlesFrame,
            SubtitleSelectAction(source, valsaFen, fragmentManager)
        )

        // The rewind touch target takes two callbacks: the first toggles the controls and the
        // second skips back.
        bindingControls.rewindingComponent.rewindBack.setOnTouchListener(
            TapGestureListener(
                context,
                { source.toggleControls() },
                {
                    // Read from resources on each gesture, so the distance follows the current
                    // configuration.
                    var skipBackwardInSeconds =
                        context.resources.getInteger(R.integer.skipBackwardInSeconds)
                    // The seek goes through the player's current time: SeekBackCallback gets the
                    // player and the seconds and works from the reported time. With no player,
                    // nothing seeks, but the feedback below still runs.
                    valsaFen.player?.let { player ->
                        player.requestCurrentTime(
                            SeekBackCallback(player, skipBackwardInSeconds)
                        )
                    }
                    // When the controls are hidden, the rewind frame is animated as feedback.
                    if (!source.controls.isVisible) {
                        // The start and end listeners each hold this wrapper, so they can act on
                        // it as the rewind animation begins and ends.
                        ViewTransitionAction(
                            bindingControls.rewindBackFrame,
                            RewindStartListener(this),
                            RewindEndListener(this)
                        ).execute()
                    }
                })
        )

        bindingControls.rewindingComponent.rewindForward.setOnTouchListener(
            TapGestureListener(
                context,
                { source.toggleControls() },
                {
                    // Mirrors the back target, using the forward distance, SeekForwardCallback and
                    // the forward frame.
                    var skipForwardInSeconds =
                        context.resources.getInteger(R.integer.skipForwardInSeconds)
                    val player = valsaFen.player
                    player.requestCurrentTime(
                        SeekForwardCallback(player, skipForwardInSeconds)
                    )
                    if (!source.controls.isVisible) {
                        ViewTransitionAction(
                            bindingControls.rewindForwardFrame,
                            ForwardStartListener(this),
                            ForwardEndListener(this)
                        ).execute()
                    }
                })
        )

        bindingControls.container.setOnClickListener(SmallPlayerClickListener(this))
    }

    /**
     * resume and play delegate to corePlayer, and destroy releases it and the cast button; pause2
     * does nothing.
     */
    override fun resume() {
        corePlayer.resume()
    }

    /**
     * The observer is removed after releasing, so after a direct call no later ON_DESTROY reaches
     * onDestroy, and valsaFen.onDestroy is not called from here.
     */
    override fun destroy() {
        corePlayer.destroy()
        castButton.release()
        lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Releases the core player and the cast button first, then the view they use.
        destroy()
        valsaFen.onDestroy()
    }

    /**
     * Pause and resume go straight to the view, without passing through corePlayer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        valsaFen.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        valsaFen.onResume()
    }

    override fun play() {
        corePlayer.play()
    }

    override fun pause2() {
    }
}
