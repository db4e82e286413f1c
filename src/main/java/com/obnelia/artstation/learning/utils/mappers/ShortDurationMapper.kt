/*
 * Formats a duration in seconds as a colon-separated clock string, leaving out the hour field when
 * it is zero.
 */
package com.obnelia.artstation.learning.utils.mappers

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
class ShortDurationMapper : FormatMapper<Long> {

    /**
     * Set to UTC so the hour it reports agrees with the formatters; this one instance is changed
     * on every call, so calls on one mapper must not overlap.
     */
    private val calendar: Calendar by lazy {
        GregorianCalendar.getInstance().apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    private val dateFormatFull: SimpleDateFormat by lazy {
        SimpleDateFormat("HH':'mm':'ss").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    private val dateFormatMinutesAndSeconds: SimpleDateFormat by lazy {
        SimpleDateFormat("mm':'ss").apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }

    /**
     * The seconds become an epoch instant read at zero offset as a time of day: 3725 gives hour 1
     * and "01:02:05", while 125 gives hour 0 and "02:05".
     */
    override fun transform(seconds: Long): String {
        val date = Date(seconds * 1000)
        calendar.time = date

        return if (calendar[Calendar.HOUR_OF_DAY] > 0) {
            dateFormatFull.format(date)
        } else {
            dateFormatMinutesAndSeconds.format(date)
        }
    }

}
