/*
 * Turns a chapter's play URL, title, cover and optional subtitle track into the player's
 * SourceDescription.
 */
package app.learning.video.listeners

import app.course.model2.DrmConfiguration
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.source.TextTrackDescription
import com.valsafen.android.api.source.TypedSource
import com.valsafen.android.api.source.metadata.ChromecastMetadataDescription

/**
 * A chapter's video as the pre-play and DRM requests gave it: the stream URL of the DRM
 * configuration, with the chosen subtitle track when there is one. The title is what a cast device
 * shows and the cover its picture.
 */
class VideoWrapperConfigImpl(
    val title: String,
    val drmConfiguration: DrmConfiguration,
    val coverUrl: String?,
    val textTrack: TextTrackDescription?
) : VideoWrapperConfig {

    override fun toSourceDescription(): SourceDescription {
        // The typed source comes from the DRM configuration's playUrl alone. The title goes into
        // the cast metadata, and coverUrl, possibly null, becomes the poster.
        val builder = SourceDescription.Builder(TypedSource(drmConfiguration.playUrl))
            .metadata(ChromecastMetadataDescription(title)).poster(coverUrl)
        // Without a text track the builder gets none, so the source carries no subtitles.
        textTrack?.let { builder.textTracks(it) }
        return builder.build()
    }
}
