/*
 * Holds integer codes 1 to 5 identifying which click event was raised.
 */
package com.obnelia.artstation.learning.ui

sealed class EventConstantsType {

    companion object {

        const val CLICK_SHOW_WATCH_LIST = 1
        const val CLICK_SHOW_LATEST = 2
        const val CLICK_SHOW_CATEGORIES = 3
        const val CLICK_SHOW_FEATURED = 4
        const val CLICK_SHOW_SOFTWARE = 5
    }
}
