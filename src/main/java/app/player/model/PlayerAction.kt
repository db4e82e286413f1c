/*
 * Lists two player actions, initialization and header change, each with optional
 * PlayerInformation; when can match them exhaustively.
 */
package app.player.model

sealed class PlayerAction {
    data class InitPlayer(
        val information: PlayerInformation? = null
    ) : PlayerAction()

    data class ChangedHeader(
        val information: PlayerInformation? = null
    ) : PlayerAction()
}
