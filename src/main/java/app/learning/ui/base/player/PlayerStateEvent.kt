package app.learning.ui.base.player

import app.player.events.PlayerState2

/**
 * An event on the player state stream that the learning component hands to the player screens:
 * why it was sent and, for a state change, the player state it carries.
 */
open class PlayerStateEvent(val reason: PlayerStateReason = PlayerStateReason.StateReason(), val state: PlayerState2? = null)

/** Why a player state event was sent. */
sealed class PlayerStateReason {

    /** The player state changed (entering or leaving full screen, say); [code] tells how. */
    class StateReason(val metadata: ScreenTitleData? = null, val code: Int = 0) : PlayerStateReason()

    /** The screen's titles changed; the full-screen player shows them. */
    class MetadataReason(val metadata: ScreenTitleData?) : PlayerStateReason()
}

/** The titles of the course and chapter being played. */
data class ScreenTitleData(val title: String?, val subtitle: String?)
