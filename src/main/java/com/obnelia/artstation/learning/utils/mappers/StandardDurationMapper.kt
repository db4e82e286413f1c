/*
 * Formats a duration in seconds as text with h, m and s unit letters, leaving out the hour part
 * when it is zero.
 */
package com.obnelia.artstation.learning.utils.mappers

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
class StandardDurationMapper : FormatMapper<Long> {

    /**
     * Set to UTC so its hour agrees with the formatters; it is reused and changed on every call,
     * so calls on one mapper must not overlap.
     */
    private val calendar: Calendar by lazy {
        GregorianCalendar.getInstance().apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    private val dateFormatFull: SimpleDateFormat by lazy {
        SimpleDateFormat("HH'h' mm'm' ss's'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    private val dateFormatMinutesAndSeconds: SimpleDateFormat by lazy {
        SimpleDateFormat("mm'm' ss's'").apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }

    /**
     * Traced: 3725 seconds reads as 01:02:05 at UTC, so hour 1 selects "01h 02m 05s"; 125 seconds
     * has hour 0 and gives "02m 05s".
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
