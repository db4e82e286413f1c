/*
 * Shows the account screen as a list holding one delete-account label, with list handling done by
 * the injected ISimpleListComponent. The fragment forwards its lifecycle to that component in a
 * fixed order: initArguments and onCreate during onCreate, then onCreateView, then onViewCreated
 * followed by bindItems. In onCreate it also hands the component AccountContentFactory for
 * holders, plus a behaviour that turns a click on the delete-account item into navigation to the
 * delete-account screen.
 */
package com.obnelia.artstation.learning.ui.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.learning.label.LabelComponent2
import app.course.model.Topic
import app.state.cache.ObservableCache
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.route.FragmentScreens
import com.obnelia.artstation.learning.route.INavigation
import com.obnelia.artstation.learning.ui.AnimationType
import com.obnelia.artstation.learning.ui.BaseContent
import com.obnelia.artstation.learning.ui.IAnimationType
import com.obnelia.artstation.learning.ui.components.ISimpleListComponent
import com.obnelia.artstation.learning.ui.events.EventsConstants
import javax.inject.Inject

class AccountFragment : BaseContent(), IAnimationType {

    companion object {
        fun newInstance(toolbarTitle: String?): Fragment {
            val accountFragment = AccountFragment()

            val args = Bundle()
            // The title is stored under "toolbar_title" in the arguments, which onCreate passes to
            // initArguments.
            args.putString("toolbar_title", toolbarTitle)
            accountFragment.arguments = args

            return accountFragment
        }
    }

    @Inject
    lateinit var mNavigation: INavigation

    @Inject
    lateinit var mTopicRepository: ObservableCache<Topic>

    @Inject
    lateinit var mSimpleListComponent: ISimpleListComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any lateinit field below is read, or that read throws
        // UninitializedPropertyAccessException.
        LearningApp.getInstance().component.inject(this)

        // Saved state and arguments are given to the component before its onCreate runs.
        mSimpleListComponent.initArguments(savedInstanceState, arguments)
        mSimpleListComponent.onCreate(lifecycle, AccountContentFactory(), object : IFactoryBehaviour {
            // The callback is never invoked here; only "Click" events are handled, and any other
            // event or id does nothing.
            override fun onEventHandler(context: Context?, event: String?, model: IViewModel, callback: (IViewModel) -> Unit) {
                when (event) {
                    "Click" -> {
                        // 9 is the id of the delete account label
                        when (model.id) {
                            EventsConstants.DELETE_ACCOUNT -> mNavigation.navigate(FragmentScreens.deleteAccount(getString(R.string.delete_account)))
                        }
                    }
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return mSimpleListComponent.onCreateView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSimpleListComponent.onViewCreated()
        // The item id here must equal the one matched in the click handler, or tapping the label
        // will not navigate.
        mSimpleListComponent.bindItems(arrayListOf(
                LabelComponent2(EventsConstants.DELETE_ACCOUNT, getString(R.string.delete_account))
        ))
    }

    override fun typeAnimation(): AnimationType {
        return AnimationType.MASTER_DETAILS
    }
}
