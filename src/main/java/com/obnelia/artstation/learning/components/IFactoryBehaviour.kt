/*
 * Receives row events; both overloads default to no-ops, so implementers override only the one
 * they need.
 */
package com.obnelia.artstation.learning.components

import android.content.Context

interface IFactoryBehaviour {
    fun onEventHandler(context: Context?, typeEvent: String?, model: IViewModel, callback: (IViewModel) -> Unit) {}
    fun onEventHandler(
        context: Context?, typeEvent: String?, model: IViewModel, currentAdapter: BaseAdapter
    ) {
    }
}
