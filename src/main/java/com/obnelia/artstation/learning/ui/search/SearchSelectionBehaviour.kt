/*
 * Adapts a selection lambda to IFactoryBehaviour: a SelectableViewModel is passed to wish first,
 * then every model is passed to callback; context and action are ignored.
 */
package com.obnelia.artstation.learning.ui.search

import android.content.Context

import app.learning.base.SelectableViewModel

import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel

class SearchSelectionBehaviour(val wish: (SelectableViewModel) -> Unit) : IFactoryBehaviour {
    override fun onEventHandler(
        context: Context?,
        action: String?,
        model: IViewModel,
        callback: (model: IViewModel) -> Unit
    ) {

        if (model is SelectableViewModel) {
            wish.invoke(model)
        }
        callback.invoke(model)
    }

}
