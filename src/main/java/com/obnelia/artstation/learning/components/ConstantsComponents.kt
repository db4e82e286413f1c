/*
 * Gives each row kind a distinct Int view type, numbered 1 to 44 with no gaps or repeats. An
 * item's getViewType returns one of them, and BaseAdapter passes it to the content factory to pick
 * a layout and holder.
 */
package com.obnelia.artstation.learning.components

/**
 * Sealed with no subclasses, so it serves only as a namespace for the constants below.
 */
sealed class ConstantsComponents {
    companion object {
        const val BUTTON: Int = 1
        const val MASTER_DETAILS_1: Int = 2
        const val VIRTUAL_LIST_HORIZONTAL: Int = 3
        const val SLIDE_BIG_COVER: Int = 4
        const val SLIDE_MIDDLE_COVER: Int = 5
        /**
         * Constants without an explicit type still infer Int, like the typed ones.
         */
        const val COMMON_TEXT_LINE_EARTH = 6
        const val COMMON_TEXT_LINE_MARS = 7
        const val PROFILE_HEADER: Int = 8
        const val HEADER_1: Int = 9
        const val HEADER_2: Int = 10
        const val MASTER_DETAILS_2: Int = 11
        const val VIRTUAL_LIST_TWO_ROWS: Int = 12
        const val BUTTON_SUGAR: Int = 13
        const val SLIDE_CATEGORY: Int = 14
        const val SLIDE_SOFTWARE: Int = 15
        const val SELECTOR: Int = 16
        const val MASTER_DETAILS_3: Int = 17
        const val VIRTUAL_LIST_VERTICAL: Int = 18
        const val MULTIPLE_USER_INFO: Int = 19
        const val EMPTY: Int = 20
        const val SELECTOR_WITH_ICON: Int = 21
        const val VIDEO_INFO: Int = 22
        const val USER_INFO: Int = 23
        const val HEADER_AND_SUBTITLE: Int = 24
        const val CHAPTER_ITEM: Int = 25
        const val TAB_ITEM: Int = 26
        const val HEADER_3: Int = 27
        const val COMMON_TEXT_LINE_PLUTO = 28
        const val COMMON_TEXT_H5 = 29
        const val SOFTWARE = 30
        const val VIRTUAL_LIST_AS_FLEXED = 31
        const val FRAMED = 32
        const val ATTACH_FILE_ITEM = 33
        const val VIRTUAL_LIST_TWO_COLUMNS = 34
        const val SLIDE_LARGE_COVER = 35
        const val SLIDE_SERIA = 36
        const val BUTTON_CINNAMON = 37
        const val SEARCH = 38
        const val LABEL_1 = 39
        const val LABEL_2 = 40
        const val INSTRUCTOR_HEADER = 41
        const val WARNING_COMPONENT = 42
        const val INPUT = 43
        /**
         * A new kind takes the next free number; reusing one would make two layouts share a
         * recycled holder pool.
         */
        const val INPUT_PASS = 44
    }
}
