/*
 * Lets the player get its SourceDescription without knowing how a chapter's video was described.
 */
package app.learning.video.listeners

import com.valsafen.android.api.source.SourceDescription

/** What the player needs to play a chapter: its source, built for the player. */
interface VideoWrapperConfig {
    fun toSourceDescription(): SourceDescription
}
