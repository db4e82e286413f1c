/*
 * Declares two distinct integer constants, 1 and 2, in one object.
 */
package com.obnelia.artstation.learning.ui.events

object ComponentsIds {
    const val CONTINUE_WATCHING = 1
    const val HEADER_CONTINUE_WATCHING = 2
}
