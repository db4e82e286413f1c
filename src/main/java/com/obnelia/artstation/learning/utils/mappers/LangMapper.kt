/*
 * Maps a subtitle language code to a localized display name taken from string resources.
 */
package com.obnelia.artstation.learning.utils.mappers

import android.content.Context
import com.obnelia.artstation.learning.R

class LangMapper(var context: Context) : FormatMapper<String> {
    override fun transform(locale: String): String? {
        // Codes are matched exactly and case-sensitively; any other code, such as "de", comes back
        // unchanged, so the result is never null.
        when (locale) {
            "en" -> return context.getString(R.string.subtitles_english)
            "zh_cn" -> return context.getString(R.string.subtitles_chinese)
            "fr" -> return context.getString(R.string.subtitles_french)
            "ru" -> return context.getString(R.string.subtitles_russian)
            else -> return locale
        }
    }
}
