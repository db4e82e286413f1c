/*
 * Sends a click to one of two behaviours, chosen by the model's runtime type. Chapter models go to
 * behaviourChapter, SeriesComponent models go to behaviourSeria, and all other models are ignored.
 */
package com.obnelia.artstation.learning.ui.content.details

import android.annotation.SuppressLint
import android.content.Context

import app.grid.click.ChapterViewModel
import app.learning.cover.SeriesComponent

import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel

class CommonClickBehaviour(
    val behaviourChapter: IFactoryBehaviour,
    val behaviourSeria: IFactoryBehaviour,
) : IFactoryBehaviour {
    @SuppressLint("NotifyDataSetChanged")
    override fun onEventHandler(
        context: Context?,
        typeEvent: String?,
        model: IViewModel,
        currentAdapter: BaseAdapter
    ) {

        // Only the model type picks the target; typeEvent is passed through unchanged and never
        // checked here.
        if (model is ChapterViewModel) {

            behaviourChapter.onEventHandler(
                context,
                typeEvent,
                model,
                currentAdapter
            )

        } else if (model is SeriesComponent) {

            behaviourSeria.onEventHandler(
                context,
                typeEvent,
                model,
                currentAdapter
            )

        }
    }
}
