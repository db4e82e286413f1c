/*
 * Holds a player's header and part text, both optional and null by default.
 */
package app.player.model

data class PlayerInformation(
    val header: String? = null,
    val part: String? = null
)
