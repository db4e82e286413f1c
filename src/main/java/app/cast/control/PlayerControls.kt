package app.cast.control

import android.view.View

interface PlayerControls {
    /**
     * Binds the controls to a container view along with two commands.
     */
    fun attach(container: View? = null, primaryCommand: Command? = null, secondaryCommand: Command? = null)
    fun resume()
    fun play()
    fun pause2()
    fun destroy()

    /** Readies the player to play when asked: it gets its source. */
    fun canPlayOnDemand() = resume()
}
