/*
 * Handles a click on a series item in an adapter list by flipping its selection. It reports the
 * change through the expand or collapse callback, each given the model's id and its position in
 * the adapter's items.
 */
package com.obnelia.artstation.learning.ui.content.details

import android.annotation.SuppressLint
import android.content.Context

import app.learning.cover.SeriesComponent

import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel

class SeriaClickBehaviour(
    private val expand: (Int?, Int) -> Unit,
    private val collapse: (Int?, Int) -> Unit
) : IFactoryBehaviour {

    @SuppressLint("NotifyDataSetChanged")
    override fun onEventHandler(
        context: Context?,
        typeEvent: String?,
        model: IViewModel,
        currentAdapter: BaseAdapter
    ) {

        val items = currentAdapter.mItems

        if (model is SeriesComponent) {
            model.updateSelected(!model.selected!!)

            if (model.isSelected()) {
                expand?.invoke(model.id, items!!.indexOf(model))
            } else {
                collapse?.invoke(model.id, items!!.indexOf(model))
            }

            // Only the clicked row is redrawn; indexOf finds the first equal item.
            currentAdapter.notifyItemChanged(items!!.indexOf(model))
        }
    }

}
