/*
 * Runs navigation for three tabs, home, search and profile. Each tab has its own Cicerone router
 * container, fetched from RouterRegistry by a container string. Each tab is also a fragment in
 * R.id.base_content, tagged with that same string. switchTab swaps which tab fragment is visible,
 * or sends an already visible tab back to its root. navigate and backOrExit act through the
 * current tab's router and, through callbacks on BaseContentNavigator, track for each tab the last
 * screen key and a list of pushed keys. setConfiguration has to run first, because it creates the
 * shared navigator the rest depends on.
 */
package com.obnelia.artstation.learning.route

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import learning.util.router.RouterRegistry
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.ui.BaseContentNavigator

class NavigationManager(private val mCiceroneHolder: RouterRegistry, private val mRoute: Router?): INavigation, LifecycleObserver {
    companion object {
        /**
         * Each constant is both the RouterRegistry container key and the fragment tag of its tab.
         */
        const val HOME = "home_container"
        const val SEARCH = "search_container"
        const val PROFILE = "profile_container"
    }

    /**
     * Starts at HOME, so navigate and backOrExit have a container before any switchTab;
     * setCurrentScreen returns a non-null tag for every enum value, which the !! reads depend on.
     */
    private var mCurrentScreenRoot: String? = HOME

    private var navigator: BaseContentNavigator? = null
    private var mFragmentManager: FragmentManager? = null
    /**
     * Screen key of the deepest nested fragment in each tab. switchTab step 6 finds those
     * fragments by this tag to show or hide them, and tapping an already visible tab clears it.
     */
    private var mLastScreenOnHome: String? = null
    private var mLastScreenOnSearch: String? = null
    private var mLastScreenOnProfile: String? = null
    private var mPreviousScreenRoot: String? = null
    /**
     * Keys pushed by navigate, one list per tab. Only their size is read: backOrExitForTab exits
     * while a list is non-empty and finishes the chain once it is empty.
     */
    private var mTabHome = ArrayList<String>()
    private var mTabSearch = ArrayList<String>()
    private var mTabProfile = ArrayList<String>()

    /**
     * Does nothing when null. Otherwise it binds the single shared navigator to the current tab's
     * NavigatorHolder, so commands from that tab's router reach it.
     */
    private fun setUpNavigator(navigator: AppNavigator? = null) {
        navigator ?: return
        mCiceroneHolder.getContainer(mCurrentScreenRoot!!)?.getNavigatorHolder()?.setNavigator(navigator)
    }

    override fun switchTab(tabScreen: INavigation.TabScreens, fm: FragmentManager) {
        mFragmentManager = fm
        // The old root is kept before mCurrentScreenRoot is overwritten with the chosen tab's tag.
        mPreviousScreenRoot = mCurrentScreenRoot
        mCurrentScreenRoot = setCurrentScreen(tabScreen)

        // 1. Choose container from the screen
        val currentFragment = fm.fragments.firstOrNull { f -> f.isVisible }
        val nextFragment = fm.findFragmentByTag(mCurrentScreenRoot)

        // 2. Set up the current Navigator on demand
        setUpNavigator(navigator)

        // Looks like the fragment has been created and set up
        if (currentFragment != null && nextFragment != null && currentFragment == nextFragment) {
            // Reselecting the visible tab clears its last screen and returns its router to the tab
            // root. For example, tapping Home while Home shows calls
            // backTo(FragmentScreens.home()).
            val nextScreen = when (mCurrentScreenRoot) {
                HOME -> {
                    mLastScreenOnHome = null
                    FragmentScreens.home()
                }
                PROFILE -> {
                    mLastScreenOnProfile = null
                    FragmentScreens.profile()
                }
                SEARCH -> {
                    mLastScreenOnSearch = null
                    FragmentScreens.search()
                }
                else -> null
            }

            // Move back to Root
            mCiceroneHolder.getContainer(mCurrentScreenRoot!!)?.router?.backTo(nextScreen)

        } else {
            // The chosen tab is not the visible one, or no fragment is visible yet. Adding, hiding
            // and showing all go into this one transaction.
            val nextTransaction = fm.beginTransaction()

            // 3. Check if we have not this screen already created then add it
            if (nextFragment == null) {
                // First visit to a tab: its fragment is built with the manager's fragmentFactory
                // and added under the tab tag. Because nextFragment is null, step 5 is skipped and
                // the add alone makes it visible.
                val nextScreen = when (mCurrentScreenRoot) {
                    HOME -> FragmentScreens.home()
                    PROFILE -> FragmentScreens.profile()
                    SEARCH -> FragmentScreens.search()
                    else -> null
                }
                nextScreen?.let { screen ->
                    val f = FragmentScreens.getFragment(screen, fm.fragmentFactory)
                    f?.run {
                        nextTransaction.add(R.id.base_content, this, mCurrentScreenRoot)
                    }
                }
            }

            // 4. Hide current Fragment
            currentFragment?.run {
                // Listeners hear onHide before the hide is queued, and onShow below before the
                // show.
                if (this is IScreenVisibility) {
                    this.onHide()
                }
                nextTransaction.hide(this)
            }

            // 5. Show next Fragment
            nextFragment?.run {
                if (this is IScreenVisibility) {
                    this.onShow()
                }
                nextTransaction.show(this)
            }

            // 6. Show hidden screen on demand
            navigator?.fragmentManager()?.let { fragmentManager ->
                when (mCurrentScreenRoot) {
                    HOME -> {
                        showScreen(fragmentManager, mLastScreenOnHome)
                        hideScreen(fragmentManager, mLastScreenOnSearch)
                        hideScreen(fragmentManager, mLastScreenOnProfile)
                    }
                    SEARCH -> {
                        hideScreen(fragmentManager, mLastScreenOnHome)
                        showScreen(fragmentManager, mLastScreenOnSearch)
                        hideScreen(fragmentManager, mLastScreenOnProfile)
                    }
                    PROFILE -> {
                        hideScreen(fragmentManager, mLastScreenOnHome)
                        hideScreen(fragmentManager, mLastScreenOnSearch)
                        showScreen(fragmentManager, mLastScreenOnProfile)
                    }
                }
            }
            nextTransaction.commit()
        }
    }

    /**
     * Works only on the current tab's container; if the registry has none, the call does nothing.
     */
    override fun backOrExit() {
        (mCiceroneHolder.getContainer(mCurrentScreenRoot!!))?.let { router ->
            mCurrentScreenRoot?.let {
                when (it) {
                    HOME -> backOrExitForTab(router, mTabHome)
                    SEARCH -> backOrExitForTab(router, mTabSearch)
                    PROFILE -> backOrExitForTab(router, mTabProfile)
                }
            }
        }
    }

    /**
     * Uses the separate mRoute router, not a tab container; does nothing when mRoute is null.
     */
    override fun setAnchor(root: Screen) {
        mRoute?.newRootScreen(root)
    }

    /**
     * When activity is non-null, manager must be non-null too, because of the !!. The navigator
     * created here targets R.id.base_content.
     */
    override fun setConfiguration(activity: FragmentActivity?, manager: FragmentManager?) {
        activity?.run {
            lifecycle.addObserver(this@NavigationManager)
            this@NavigationManager.navigator = BaseContentNavigator(this, R.id.base_content, manager!!)
        }
    }

    /**
     * A null screen is ignored.
     */
    override fun navigate(screen: Screen?) {
        screen ?: return

        // Set up the Navigator on demand
        navigator?.run {
            setUpNavigator(this)
        }

        val container = mCurrentScreenRoot?.run {
            mCiceroneHolder.getContainer(mCurrentScreenRoot!!)
        }

        container?.run {
            // Add listener after navigation
            navigator?.executeAfterNavigation {
                mCurrentScreenRoot?.let {
                    when (it) {
                        HOME -> {
                            mLastScreenOnHome = screen.screenKey
                            mTabHome.add(screen.screenKey)
                        }
                        SEARCH -> {
                            mLastScreenOnSearch = screen.screenKey
                            mTabSearch.add(screen.screenKey)
                        }
                        PROFILE -> {
                            mLastScreenOnProfile = screen.screenKey
                            mTabProfile.add(screen.screenKey)
                        }
                    }
                }
            }
            this.router.navigateTo(screen)
        }
    }

    /**
     * Maps each tab enum value to its tag with an exhaustive when.
     */
    private fun setCurrentScreen(tabScreen: INavigation.TabScreens): String? {
        return when (tabScreen) {
            INavigation.TabScreens.HOME -> HOME
            INavigation.TabScreens.SEARCH -> SEARCH
            INavigation.TabScreens.PROFILE -> PROFILE
        }
    }

    /**
     * Must be registered before router.exit. After the back runs, the tab's last screen becomes
     * the top of the navigator's stack copy, or null if it is empty, and one key is removed from
     * the tab's list.
     */
    private fun initCommandForExecutionAfterBack() {
        navigator?.run {
            executeAfterBackOrExit {
                mCurrentScreenRoot?.let {
                    when (it) {
                        HOME -> mLastScreenOnHome = getLastScreenFromStack()
                        SEARCH -> mLastScreenOnSearch = getLastScreenFromStack()
                        PROFILE -> mLastScreenOnProfile = getLastScreenFromStack()
                    }

                    when (it) {
                        HOME -> removeLastItem(mTabHome)
                        SEARCH -> removeLastItem(mTabSearch)
                        PROFILE -> removeLastItem(mTabProfile)
                    }
                }
            }
        }
    }

    /**
     * The guard turns an empty list into a no-op instead of an index error.
     */
    private fun removeLastItem(tabs: ArrayList<String>) {
        if (tabs.isNotEmpty()) {
            tabs.removeAt(tabs.lastIndex)
        }
    }

    private fun backOrExitForTab(
        cicerone: Cicerone<Router>,
        list: ArrayList<String>
    ) {
        // Example: after two navigate calls on HOME, mTabHome holds two keys. The first and second
        // backs exit and shrink it to one, then zero. The third back calls finishChain.
        if (list.size > 0) {
            // b. Otherwise we back on demand the last Fragment to the previous state
            initCommandForExecutionAfterBack()
            cicerone.router.exit()
        } else {
            // c. We try back to the last Root or get back without running the last Fragment inside the back stack
            cicerone.router.finishChain()
        }
    }

    /**
     * Reads a copy of the navigator's stack and returns its last entry, or null if the copy is
     * missing or empty.
     */
    private fun getLastScreenFromStack(): String? {
        val listCopy = navigator?.getStackCopy()
        return if (listCopy.isNullOrEmpty()) {
            null
        } else {
            listCopy.last()
        }
    }

    /**
     * Returns the tag when a hide was queued, or null for an empty tag, a missing fragment or one
     * already hidden. onHide fires at once, while the hide itself is posted. Callers ignore the
     * result.
     */
    private fun hideScreen(fm: FragmentManager, toHideFromUser: String? = null): String? {
        if (toHideFromUser.isNullOrEmpty()) {
            return null
        }
        fm.findFragmentByTag(toHideFromUser)?.let { f ->
            if (f.isVisible) {
                if (f is IScreenVisibility) {
                    f.onHide()
                }
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    val transaction = fm.beginTransaction()
                    transaction.hide(f)
                    transaction.commit()
                }
                return toHideFromUser
            }
        }
        return null
    }

    /**
     * Mirror of hideScreen: acts only on a found fragment that is not visible, calls onShow at
     * once and posts the show transaction.
     */
    private fun showScreen(fm: FragmentManager, toShowUser: String? = null): String? {
        if (toShowUser.isNullOrEmpty()) {
            return null
        }
        fm.findFragmentByTag(toShowUser)?.let { f ->
            if (!f.isVisible) {
                if (f is IScreenVisibility) {
                    f.onShow()
                }
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    val transaction = fm.beginTransaction()
                    transaction.show(f)
                    transaction.commit()
                }
                return toShowUser
            }
        }
        return null
    }
}
