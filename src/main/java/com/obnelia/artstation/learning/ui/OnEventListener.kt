/*
 * Callback through which dialogs send string events and an accept signal.
 */
package com.obnelia.artstation.learning.ui

interface OnEventListener {
    fun postEvent(type: String)
    fun accept()
}
