package app.player.events

import app.base.client.main.model.player.state.PlaybackPrefs

/** The subtitle choice, kept with the other playback choices. */
typealias SubtitleSelection = PlaybackPrefs
