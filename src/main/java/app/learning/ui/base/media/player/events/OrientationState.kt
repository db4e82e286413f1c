/*
 * Only these two values exist, so a when expression over them needs no else branch.
 */
package app.learning.ui.base.media.player.events

/**
 * The two ways the screen can be held, as the player and the application report them.
 */
enum class OrientationState {
    Portrait, Landscape
}
