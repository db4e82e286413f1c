/*
 * Shows a bottom dialog listing the subtitle tracks passed in through the arguments, marking the
 * track whose id equals the current id. onCreate injects mLocaleMapper, reads the arguments, turns
 * each Subtitle into a SelectorViewModel through ViewMapper, and shows the rows in one vertical
 * virtual list managed by a RecyclerViewManager. Tapping a row posts either "off" or the row's id
 * to onEventListener and dismisses the dialog.
 */
package com.obnelia.artstation.learning.ui.video

import android.os.Bundle
import app.course.model2.Subtitle
import app.learning.base.SelectorViewModel
import app.learning.filters.CategoryToggleListener
import app.learning.di.LearningComponent
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.components.virtual_list.JustVerticalList
import com.obnelia.artstation.learning.ui.BaseBottomDialogFragment
import com.obnelia.artstation.learning.ui.content.FilterFactoryContentImpl
import com.obnelia.artstation.learning.utils.mappers.FormatMapper
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager

class SubTitlesDialog : BaseBottomDialogFragment() {

    companion object {

        private const val SUBTITLES = "subtitles"
        private const val CURRENT_ID = "current_id"

        fun newInstance(id: Int, subtitles: ArrayList<Subtitle>): SubTitlesDialog {
            val args = Bundle()
            args.putParcelableArrayList(SUBTITLES, subtitles)
            args.putInt(CURRENT_ID, id)

            val fragment = SubTitlesDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set by the inject call in onCreate; ViewMapper reads it, so no transform may run before
     * injection.
     */
    lateinit var mLocaleMapper: FormatMapper<String>

    private var mSubtitles: ArrayList<Subtitle>? = null

    private var mViewMapper = ViewMapper()

    /**
     * -1 means no current track, so a subtitle is marked only if its own id is also -1.
     */
    private var mCurrentId: Int? = -1

    override fun getTitle(): String {
        return getString(R.string.subtitles)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (LearningApp.getInstance().learningComponent as LearningComponent).inject(this)

        arguments?.let {
            mSubtitles = it.getParcelableArrayList(SUBTITLES)
            mCurrentId = it.getInt(CURRENT_ID, -1)
        }

        // Needs a subtitle list in the arguments: a null mSubtitles makes this cast throw.
        val list = mSubtitles?.map { mViewMapper.transform(it) } as ArrayList<IViewModel>

        val content = FilterFactoryContentImpl()

        val iListener = CategoryToggleListener { model ->
            if (model.id == -1) {
                onEventListener?.postEvent("off")
                dismissAllowingStateLoss()
            } else {
                onEventListener?.postEvent("${model.mId}")
                dismissAllowingStateLoss()
            }
        }

        val virtualList =
            JustVerticalList(
                content,
                list,
                iListener,
                1
            )

        val content2 = FilterFactoryContentImpl()

        val listener2 = CategoryToggleListener { }

        recyclerViewManager = RecyclerViewManager(
            content2, listener2,
            lifecycle, { arrayListOf(virtualList) }, BaseAdapter.AdapterUpdates.ONLY_ITEM
        )

    }

    inner class ViewMapper {
        /**
         * Runs while onCreate builds the list, after mCurrentId has been read from the arguments,
         * so the selection reflects the id that was passed in.
         */
        fun transform(source: Subtitle): BaseViewModel {
            return SelectorViewModel(
                mLocaleMapper.transform(source.locale ?: ""),
                mCurrentId != null && mCurrentId == source.id, source.id
            )
        }

    }


}
