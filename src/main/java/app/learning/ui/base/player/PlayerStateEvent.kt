package app.learning.ui.base.player

/**
 * An event on the player state stream that the learning component hands to the player screens.
 */
open class PlayerStateEvent
