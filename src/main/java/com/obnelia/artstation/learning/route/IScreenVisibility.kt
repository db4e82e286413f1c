/*
 * Callbacks an implementing screen receives when it is shown or hidden.
 */
package com.obnelia.artstation.learning.route

interface IScreenVisibility {
    fun onShow()

    fun onHide()
}
