/*
 * Declares nine distinct integer constants numbered 2 through 10, none using 0 or 1.
 */
package com.obnelia.artstation.learning.ui.events

object EventsConstants {
    const val LOG_OUT = 2
    const val REPORT_A_PROBLEM = 3
    const val INFORMATION = 4
    const val OPEN_ART_STATION_APP = 5
    const val TOS = 6
    const val PP = 7
    const val ACCOUNT = 8
    const val DELETE_ACCOUNT = 9
    const val PASSWORD_LABEL = 10
}
