/*
 * Named event that carries nothing but its name, such as onUserLeaveHint.
 */
package app.learning.screen

data class GEvent(
    override val name: String
) : NamedEvent
