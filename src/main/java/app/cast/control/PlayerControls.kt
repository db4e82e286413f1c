package app.cast.control

import android.view.View

interface PlayerControls {
    /**
     * Binds the controls to a container view along with two commands.
     */
    fun attach(container: View, primaryCommand: Command, secondaryCommand: Command)
    fun resume()
    fun play()
    fun pause2()
    fun destroy()
}
