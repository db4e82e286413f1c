/*
 * Keeps at most one selected chapter row in the adapter when a chapter is clicked. It restores or
 * saves each chapter's state, marks the clicked model selected, passes it to playChapter and then
 * redraws the whole list.
 */
package com.obnelia.artstation.learning.ui.content.details

import android.annotation.SuppressLint
import android.content.Context

import app.grid.click.ChapterViewModel
import app.grid.click.ChapterItemState

import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel

class ChapterClickBehaviour(
    val playChapter: (chapterViewModel: ChapterViewModel) -> Unit
) : IFactoryBehaviour {

    @SuppressLint("NotifyDataSetChanged")
    override fun onEventHandler(
        context: Context?,
        typeEvent: String?,
        model: IViewModel,
        currentAdapter: BaseAdapter
    ) {

        // Deselect previous item.
        for (i in currentAdapter.mItems!!) {

            // Items that are not ChapterViewModel are skipped, and mItems!! throws if the adapter
            // has no list.
            if (i is ChapterViewModel) {
                if (i.selected) {
                    // The chapter that was selected keeps its current state as its new
                    // initialState. For example, one selected earlier had initialState SELECTED,
                    // which is now overwritten by whatever its state is.
                    i.initialState = i.state
                } else {
                    // Every unselected chapter has its state reset to its saved initialState.
                    i.state = i.initialState
                }
                i.selected = false
            }
        }

        // Select the clicked item.
        if (model is ChapterViewModel) {
            model.selected = true
            // Only initialState is set to SELECTED here; state itself is left as it is.
            model.initialState = ChapterItemState.SELECTED

            playChapter(model)

            // This runs only when the clicked model is a chapter. For other models the loop above
            // has still cleared every selection, but nothing is redrawn.
            currentAdapter.notifyDataSetChanged()
        }
    }
}
