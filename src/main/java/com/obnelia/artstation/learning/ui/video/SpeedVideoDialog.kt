/*
 * Shows a bottom dialog listing six playback speeds, with the speed passed in through the
 * arguments marked as selected. onCreate reads that code, builds one SelectorViewModel per speed,
 * wraps them in a single vertical virtual list and hands it to a RecyclerViewManager. Tapping a
 * row posts that row's code as a string to onEventListener and dismisses the dialog. newInstance
 * supplies the arguments that onCreate reads.
 */
package com.obnelia.artstation.learning.ui.video

import android.os.Bundle
import app.learning.base.SelectorViewModel
import app.learning.filters.CategoryToggleListener
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.components.virtual_list.JustVerticalList
import com.obnelia.artstation.learning.ui.BaseBottomDialogFragment
import com.obnelia.artstation.learning.ui.content.FilterFactoryContentImpl
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager

class SpeedVideoDialog : BaseBottomDialogFragment() {

    companion object {

        private const val SELECTED_ID = "selected_id"

        /**
         * The id must not be null: the default is SPEED_NORMAL, but an explicit null fails at the
         * !! unwrap.
         */
        fun newInstance(id: Int? = SpeedPlayBack.SPEED_NORMAL): SpeedVideoDialog {
            val args = Bundle()
            args.putInt(SELECTED_ID, id!!)
            val fragment = SpeedVideoDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private var mId: Int? = SpeedPlayBack.SPEED_NORMAL

    override fun getTitle(): String {
        return getString(R.string.speed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Without arguments, or without the key, mId stays SPEED_NORMAL, so the Normal row is
            // shown as selected.
            mId = it.getInt(SELECTED_ID, SpeedPlayBack.SPEED_NORMAL)
        }

        val content = FilterFactoryContentImpl()

        // Rows run in ascending speed order, which differs from the numeric order of the codes; a
        // row is selected only if its code equals mId, so an unknown code leaves every row
        // unselected.
        val list = arrayListOf<IViewModel>(
            SelectorViewModel(
                getString(R.string.speed_0_25),
                mId == SpeedPlayBack.SPEED_0_25, SpeedPlayBack.SPEED_0_25
            ),
            SelectorViewModel(
                getString(R.string.speed_0_5),
                mId == SpeedPlayBack.SPEED_0_5, SpeedPlayBack.SPEED_0_5
            ),
            SelectorViewModel(
                getString(R.string.speed_0_75),
                mId == SpeedPlayBack.SPEED_0_75, SpeedPlayBack.SPEED_0_75
            ),
            SelectorViewModel(
                getString(R.string.speed_normal),
                mId == SpeedPlayBack.SPEED_NORMAL, SpeedPlayBack.SPEED_NORMAL
            ),
            SelectorViewModel(
                getString(R.string.speed_1_25),
                mId == SpeedPlayBack.SPEED_1_25, SpeedPlayBack.SPEED_1_25
            ),
            SelectorViewModel(
                getString(R.string.speed_1_5),
                mId == SpeedPlayBack.SPEED_1_5, SpeedPlayBack.SPEED_1_5
            )
        )

        val listener = CategoryToggleListener { model ->
            onEventListener?.postEvent("${model.id}")
            dismissAllowingStateLoss()
        }

        val virtualList =
            JustVerticalList(
                content,
                list,
                listener,
                1
            )

        val content2 = FilterFactoryContentImpl()

        val listener2 = CategoryToggleListener { }

        recyclerViewManager = RecyclerViewManager(
            content2, listener2,
            lifecycle, { arrayListOf(virtualList) }, BaseAdapter.AdapterUpdates.ONLY_ITEM
        )
    }
}
