/*
 * A single callback that a search dialog calls with its type, which may be null.
 */
package com.obnelia.artstation.learning.ui.search

/**
 * Told when a search dialog's choice changes, and when the dialog closes (with an empty value).
 */
interface OnEventListener {
    fun onUpdated(type: String?)
}
