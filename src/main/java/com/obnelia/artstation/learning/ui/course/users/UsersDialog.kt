/*
 * Shows a list of instructors passed in the dialog's arguments and reports the one tapped.
 * newInstance stores the list in a Bundle and onCreate reads it back. onViewCreated maps each
 * Instructor to a UserInformationComponent and binds the rows through the inherited recycler
 * manager, with UsersContentFactory building the rows. A Click event on a row sends the user's id
 * to onEventListener and closes the dialog; tapping the toolbar also closes it.
 */
package com.obnelia.artstation.learning.ui.course.users

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.course.model2.Instructor
import app.databinding.RecyclerToolbarZambeziBinding
import app.filter.click.UserInformationComponent
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.ui.search.BaseDialogFragment

class UsersDialog : BaseDialogFragment() {
    var binding: RecyclerToolbarZambeziBinding? = null
    /**
     * onCreate replaces this with the arguments' list, which is null if the arguments lack the
     * key; with no arguments at all it stays an empty list.
     */
    var mInstructors: ArrayList<Instructor>? = arrayListOf()

    /**
     * Starts empty; the instructor rows are bound in onViewCreated instead.
     */
    override fun getComponents(): ArrayList<IViewModel>
        = arrayListOf()

    override fun getContentBehaviour(): IFactoryBehaviour
        = object: IFactoryBehaviour {
            // The adapter variant only defers to the interface's default handling.
            override fun onEventHandler(context: Context?, type: String?, model: IViewModel, adapter: BaseAdapter) {
                super.onEventHandler(context, type, model, adapter)
            }

            override fun onEventHandler(
                context: Context?,
                type: String?,
                model: IViewModel,
                callback: (IViewModel) -> Unit
            ) {
                // Only "Click" is handled. A model that is not a UserInformationComponent fails
                // the safe cast, so both also blocks are skipped and the dialog stays open. The id
                // is sent as its string form.
                when(type) {
                    "Click" -> {
                        (model as? UserInformationComponent)
                            ?.also { onEventListener?.onUpdated("${it.id}") }
                            ?.also { dismissAllowingStateLoss() }
                    }
                }
            }

        }

    override fun getContentFactory(): IFactoryContent
        = UsersContentFactory()

    override fun getLayoutSettings(): ArrayList<BaseDialogFragment.Configuration>
        = arrayListOf<BaseDialogFragment.Configuration>(
            BaseDialogFragment.LayoutConfiguration.WrapHeightScreen(dialog),
            BaseDialogFragment.LayoutConfiguration.DarkBehindDialog(dialog)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The key must match the one newInstance writes.
            mInstructors = getParcelableArrayList("instructors")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_base_template,
            container,
            false
        )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            toolbarZambezi.toolbar.apply {
                title = mTitle
                // Clicking anywhere on the toolbar closes the dialog, and allowing state loss lets
                // this run even after the state has been saved.
                setOnClickListener {
                    dismissAllowingStateLoss()
                }
            }
        }

        // Binding happens only when the instructor list, the items view and the manager are all
        // non-null. viewCreated runs before bindWithInitialization, so the list view is attached
        // before rows are bound.
        mInstructors
            ?.map { UserInformationComponent(
                mUserFullName = it.fullName,
                mUserAvatarUrl = it.mediumAvatarUrl,
                mSlug = it.slug.takeIf { it?.isNotEmpty() == true }?:"",
                mId = it.id
            ) }
            ?.toCollection(ArrayList<IViewModel>())
            ?.let { list ->
                binding?.items
                    ?.let { items ->
                        mRecyclerViewManager?.run {
                            viewCreated(items)
                            bindWithInitialization(list)
                        }
                    }
            }
    }

    companion object {
        /**
         * Creating the dialog without this factory leaves mInstructors as an empty list, so no
         * rows are shown.
         */
        fun newInstance(instructors: ArrayList<Instructor>) = UsersDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("instructors", instructors)
            }
        }
    }
}
