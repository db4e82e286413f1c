package com.obnelia.artstation.learning.utils.video.player

import app.base.client.main.model.player.state.PlaybackPrefs
import app.course.model2.Subtitle
import app.net.filter.Condition

/**
 * Matches the subtitle that was last chosen, by locale or by id.
 */
class SubtitleSelectionFilter : Condition<Any> {
    /**
     * True when the locale or the id matches the stored preference; either one is enough.
     */
    override fun isSatisfy(`object`: Any): Boolean {
        // A non-Subtitle argument throws ClassCastException.
        val subtitle = `object` as Subtitle
        var compare = subtitle.locale == PlaybackPrefs.subtitleLocale
        compare = compare or (subtitle.id == PlaybackPrefs.subtitleId)

        return compare
    }
}
