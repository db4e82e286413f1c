/*
 * Applies player state events to a full-screen activity. A state reason stores the new player
 * component on the activity, pushes it into the view binding and swaps in a freshly built player
 * wrapper around it. It then copies any primary and secondary text into the component's text
 * fields. A metadata reason hands the metadata to the activity's static updater. Completion and
 * errors change nothing on the activity.
 */
package app.learning.screen

import app.learning.ui.base.player.PlayerStateEvent
import app.learning.ui.base.player.PlayerStateReason
import com.obnelia.artstation.learning.CustomFullScreenActivity
import com.obnelia.artstation.learning.utils.video.FullScreenPlayerWrapper
import io.reactivex.observers.DisposableObserver

class FullScreenStateObserver(
    private val activity: CustomFullScreenActivity
) : DisposableObserver<PlayerStateEvent>() {

    override fun onNext(source: PlayerStateEvent) {
        when (val reason = source.reason) {
            is PlayerStateReason.StateReason -> {
                activity.playerComponent = source.state
                activity.viewBinding?.let {
                    it.source = activity.playerComponent
                    // Applies the binding now rather than on the next frame, so the views show the
                    // component before the player is built.
                    it.executePendingBindings()
                }

                // One full-screen player at a time: the one before lets go of the shared view first.
                // Every argument is force-unwrapped, so a missing view or binding throws here.
                activity.player?.destroy()
                activity.player = FullScreenPlayerWrapper(
                    activity,
                    activity.lifecycle,
                    activity.playerComponent!!,
                    activity.supportFragmentManager,
                    activity.getValsaFenView()!!,
                    activity.viewBinding!!.viewComponentCustomPlayerControls
                )
                // Read from the component just set; a null text leaves its field as it was.
                val primaryText = activity.playerComponent?.primaryText
                val secondaryText = activity.playerComponent?.secondaryText

                if (primaryText != null) {
                    activity.playerComponent?.primaryTextField?.let { field ->
                        field.set(primaryText)
                    }
                }
                if (secondaryText != null) {
                    activity.playerComponent?.secondaryTextField?.let { field ->
                        field.set(secondaryText)
                    }
                }
            }
            is PlayerStateReason.MetadataReason -> {
                // Throws NullPointerException when the event carries no metadata.
                CustomFullScreenActivity.updateMetadata(activity, reason.metadata!!)
            }
        }
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }
}
