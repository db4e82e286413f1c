/*
 * Replaces the route-picker dialog with a start/stop toggle whenever the shared player has a
 * Chromecast, and falls back to the normal picker otherwise; CastButtonController sets the shared
 * player and clears it on release.
 */
package app.cast.control

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.mediarouter.app.MediaRouteButton
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.api.cast.chromecast.Chromecast

@SuppressLint("RestrictedApi")
class CastMediaRouteButton : MediaRouteButton {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        var player: ValsaFenView? = null
    }

    // Toggles the player's Chromecast session when one is available
    override fun showDialog(): Boolean {
        // A null player and a player without a cast object both land in the null branch.
        return when (val chromecast: Chromecast? = player?.cast?.chromecast) {
            null -> super.showDialog()
            else -> if (chromecast.isCasting) {
                chromecast.stop()
                // The result is false after stopping and true after starting.
                false
            } else {
                chromecast.start()
                true
            }
        }
    }
}
