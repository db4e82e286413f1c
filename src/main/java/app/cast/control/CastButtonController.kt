package app.cast.control

import android.app.Activity
import android.widget.FrameLayout
import androidx.mediarouter.app.MediaRouteButton
import b.h.a.d.d.t.a
import b.h.a.d.d.t.b_2
import b.h.a.d.d.t.f_2
import b.h.a.d.i.e.g3
import b.h.a.d.i.e.l4
import com.obnelia.artstation.learning.R
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.api.cast.chromecast.Chromecast
import com.valsafen.android.api.event.player.PlayerEventTypes
import java.lang.ref.WeakReference

class CastButtonController internal constructor(
    var activity: Activity, var player: ValsaFenView, var container: FrameLayout
) : Command {

    override fun execute() = Unit

    var chromecast: Chromecast? = null

    init {
        chromecast = player.cast?.chromecast

        val button: MediaRouteButton = container.findViewById(R.id.media_route_button)
        // The router is created once and kept in CastSessionHolder, so later controllers reuse it
        // instead of building a new one per activity.
        if (CastSessionHolder.router == null) CastSessionHolder.router = b_2.f(activity)
        // A new CastStateListener is registered on every construction; nothing here removes it.
        CastSessionHolder.router!!.a(CastStateListener(this))
        player.player.addEventListener(PlayerEventTypes.PLAY, CastPlayListener(this))
        // The button reads the player from this static field when clicked, so it holds the player
        // most recently given to a controller.
        CastMediaRouteButton.player = player

        // Attach the cast route selector to the button and register it
        f_2.d("Must be called from the main thread.")
        f_2.d("Must be called from the main thread.")
        // castContext or its selector may be null; the button then keeps its existing route
        // selector.
        val castContext = b_2.g(activity)
        if (castContext != null) {
            val selector = castContext.d()
            if (selector != null) {
                button.setRouteSelector(selector)
            }
        }
        // The button is held weakly, so this list does not keep the view alive after its activity
        // is gone.
        a.a.add(WeakReference(button))
        l4.b(g3.CAST_DEFAULT_MEDIA_ROUTER_DIALOG)
    }
}
