/*
 * Hosts a bottom navigation bar and shows each tab's screen inside this fragment's own child
 * fragment manager. onCreate takes the routers, analytics and navigation manager from the app's
 * learning component, then gives the manager the activity and parent fragment manager. Because
 * onCreate runs before onViewCreated, the manager is configured before onViewCreated asks it for
 * the home tab. Bar selections reach onTabSelected through PrimaryFragmentHolder, which turns menu
 * ids into tab screens.
 */
package com.obnelia.artstation.learning.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.route.INavigation
import app.databinding.FragmentStartingBinding
import app.learning.primary.PrimaryFragmentHolder
import app.learning.di.LearningComponent as LearningComponentImpl
import java.util.Objects
import javax.inject.Inject

class PrimaryFragment : BaseContent() {


    /**
     * Nullable because it exists only once onCreateView has run; every later read goes through a
     * safe call.
     */
    var binding: FragmentStartingBinding? = null

    @Inject
    lateinit var mNavigationManager: INavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (LearningApp.instance.learningComponent as LearningComponentImpl).also {
            mGlobalRouter = it.projects.get()
            mContentRouter = it.createNavigation.get()
            // requireNonNull throws a NullPointerException with this message if the component
            // gives back null, so the failure shows here in onCreate and not later at a logging
            // call.
            mAnalytics = Objects.requireNonNull(it.analytics.get(), "Cannot return null from a non-@Nullable component method")
            // mNavigationManager is lateinit, so it must be set here before the next line reads
            // it; reading it earlier throws UninitializedPropertyAccessException.
            PrimaryFragment_MembersInjector.injectMNavigationManager(this, it.createNavigation.get())
        }

        mNavigationManager.setConfiguration(requireActivity(), parentFragmentManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_starting, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Home is shown before the listener is attached, so the first tab appears without any item
        // selection event. A view made again (back from a nested screen) keeps the tab on show.
        if (childFragmentManager.fragments.isEmpty()) mNavigationManager.switchTab(INavigation.TabScreens.HOME, childFragmentManager)

        binding?.run {
            // navigation is read with a safe call, so if the binding has no such view, no listener
            // is set and tabs never change after home.
            navigation?.setOnItemSelectedListener(PrimaryFragmentHolder(this@PrimaryFragment))
        }
    }

    /** The bottom bar's selections, passed on by PrimaryFragmentHolder. */
    fun onTabSelected(item: MenuItem): Boolean {
                // Each known id switches to its tab and returns true, which reports the selection
                // as handled; any other id returns false.
                when (item.itemId) {
                    R.id.action_home -> mNavigationManager.switchTab(INavigation.TabScreens.HOME, childFragmentManager)
                    R.id.action_search -> mNavigationManager.switchTab(INavigation.TabScreens.SEARCH, childFragmentManager)
                    R.id.action_profile -> mNavigationManager.switchTab(INavigation.TabScreens.PROFILE, childFragmentManager)
                    else -> return false
                }

                return true
    }

}
