/*
 * Holds the playback speed and subtitle choices in a process-wide singleton, so values set while
 * one chapter plays are still there for the next. They return to these defaults only when the
 * process starts again.
 */
package app.base.client.main.model.player.state

import com.obnelia.artstation.learning.ui.video.SpeedPlayBack

/**
 * The viewer's playback choices, kept for the whole process so that the next chapter plays with
 * them: the speed's index in the speed list, and the chosen subtitle (id -1 and an empty locale
 * when subtitles are off).
 */
object PlaybackPrefs {
    var speedIndex: Int = SpeedPlayBack.SPEED_NORMAL
    var subtitleId: Int = -1
    var subtitleLocale: String? = ""

    /** The chosen subtitle's locale, as the course details transformer reads it. */
    var locale: String?
        get() = subtitleLocale
        set(value) {
            subtitleLocale = value
        }
}
