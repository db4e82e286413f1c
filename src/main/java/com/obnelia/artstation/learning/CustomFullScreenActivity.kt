/*
 * Full-screen host for the course player. On create it lays the controls layout over the SDK
 * activity's own content and subscribes a FullScreenStateObserver to the app's player event
 * stream. It keeps that observer so onDestroy can dispose it and then destroy the full-screen
 * player. FullScreenBinding carries the state the controls show, and updateMetadata writes the
 * titles into playerComponent when that is set.
 */
package com.obnelia.artstation.learning

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ViewComponentCustomPlayerControlsBinding
import app.learning.screen.FullScreenStateObserver
import app.learning.ui.base.player.ScreenTitleData
import app.player.events.PlayerState2
import com.obnelia.artstation.learning.utils.video.FullScreenPlayerWrapper
import com.valsafen.android.api.fullscreen.FullScreenActivity

/**
 * The activity the course player opens for full screen (SmallPlayerWrapper sets it on the view's
 * full-screen manager): the player SDK's activity shows the player view, and the course player's
 * controls lie over it. The player state comes from the state stream the player publishes on
 * when it goes full screen; FullScreenStateObserver binds the controls to it.
 */
open class CustomFullScreenActivity : FullScreenActivity() {
    var playerComponent: PlayerState2? = null
    var viewBinding: FullScreenBinding? = null
    /** The full-screen player over the shared view, released when this activity ends. */
    var player: FullScreenPlayerWrapper? = null
    private var stateObserver: FullScreenStateObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate may already have finished the activity. In that case nothing is inflated
        // or subscribed, and onDestroy later finds both fields null.
        if (isFinishing) {
            return
        }
        val controls = DataBindingUtil.inflate<ViewComponentCustomPlayerControlsBinding>(
            layoutInflater, R.layout.view_component_custom_player_controls, null, false)
        // addContentView adds the controls on top of the content the parent activity set, filling
        // the window, so the player stays beneath them.
        addContentView(controls.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        viewBinding = FullScreenBinding(controls)
        // subscribeWith hands back the observer itself, which is the handle onDestroy uses to stop
        // receiving player events.
        stateObserver = LearningApp.getInstance().learningComponent.playerEventsProvider.get()
            .subscribeWith(FullScreenStateObserver(this))
    }

    override fun onDestroy() {
        // Both calls are null-safe, which covers an activity that finished in onCreate before
        // either field was set.
        stateObserver?.dispose()
        player?.destroy()
        super.onDestroy()
    }

    /** The full-screen layout: the player's controls, bound to the state they show. */
    class FullScreenBinding(@JvmField val viewComponentCustomPlayerControls: ViewComponentCustomPlayerControlsBinding) {
        var source: PlayerState2? = null

        /**
         * Copies source, which may be null, into the binding's state. It then evaluates the
         * binding at once rather than on the next frame.
         */
        fun executePendingBindings() {
            viewComponentCustomPlayerControls.state = source
            viewComponentCustomPlayerControls.executePendingBindings()
        }
    }

    companion object {
        /** The course and chapter titles shown over the player. */
        @JvmStatic
        fun updateMetadata(activity: CustomFullScreenActivity, metadata: ScreenTitleData) {
            // While playerComponent is unset, both writes are skipped.
            activity.playerComponent?.courseName?.set(metadata.title)
            activity.playerComponent?.chapterName?.set(metadata.subtitle)
        }
    }
}
