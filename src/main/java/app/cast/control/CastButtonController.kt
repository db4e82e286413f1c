package app.cast.control

import android.app.Activity
import android.widget.FrameLayout
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.obnelia.artstation.learning.R
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.api.cast.chromecast.Chromecast
import com.valsafen.android.api.event.player.PlayerEventTypes

class CastButtonController internal constructor(
    var activity: Activity, var player: ValsaFenView, var container: FrameLayout
) : Command {

    override fun execute() = Unit

    var chromecast: Chromecast? = null

    private val castStateListener = CastStateChangeListener(this)
    private val playListener = CastPlayListener(this)

    init {
        chromecast = player.cast?.chromecast

        val button: MediaRouteButton = container.findViewById<MediaRouteButton>(R.id.media_route_button)!!
        // The router is created once and kept in CastSessionHolder, so later controllers reuse it
        // instead of building a new one per activity.
        if (CastSessionHolder.router == null) CastSessionHolder.router = CastContext.getSharedInstance(activity)
        // Each controller registers its own listeners; release() removes them with the player.
        CastSessionHolder.router!!.addCastStateListener(castStateListener)
        player.player.addEventListener(PlayerEventTypes.PLAY, playListener)
        // The button reads the player from this static field when clicked, so it holds the player
        // most recently given to a controller until that controller is released.
        CastMediaRouteButton.player = player

        // Attach the cast route selector to the button and register it
        CastButtonFactory.setUpMediaRouteButton(activity, button)
    }

    /** Takes this controller's listeners off the process-wide CastContext and the player it serves. */
    fun release() {
        CastSessionHolder.router?.removeCastStateListener(castStateListener)
        player.player.removeEventListener(PlayerEventTypes.PLAY, playListener)
        if (CastMediaRouteButton.player === player) CastMediaRouteButton.player = null
    }
}
