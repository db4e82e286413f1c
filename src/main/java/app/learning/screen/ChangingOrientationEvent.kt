/*
 * Named event that also carries the orientation state it reports.
 */
package app.learning.screen

import app.learning.ui.base.media.player.events.OrientationState

data class ChangingOrientationEvent(
    override val name: String,
    val orientationState: OrientationState
) : NamedEvent
