/*
 * Pairs a PlayerAction, InitPlayer without information by default, with an optional PlayerState.
 */
package app.player.model

import app.player.events.PlayerState

data class FullScreenDelegateComponent(
    val action: PlayerAction? = PlayerAction.InitPlayer(),
    val playerComponent: PlayerState? = null,
)
