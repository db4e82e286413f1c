/*
 * Builds the Cicerone screens the app navigates between, each wrapping a lambda that constructs
 * its fragment only when a navigator or getFragment asks for it. Tab roots and settings pages use
 * fixed string keys, detail and list screens take their key from a caller-supplied id or tag, and
 * splash, login and course-list screens pass no key.
 */
package com.obnelia.artstation.learning.route

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.state.cache.RequestTag
import app.learning.screen.SplashFragment
import app.login.listeners.EmailLoginFragment
import app.login.listeners.MainLoginFragment
import app.login.listeners.PasswordRecoveryFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.obnelia.artstation.learning.ui.account.AccountFragment
import com.obnelia.artstation.learning.ui.course.CourseDetailsFragment
import com.obnelia.artstation.learning.ui.instructor.InstructorFragment
import com.obnelia.artstation.learning.ui.account.delete.DeleteAccountFragment
import com.obnelia.artstation.learning.ui.support.SupportFragment
import com.obnelia.artstation.learning.ui.HomeFragment
import com.obnelia.artstation.learning.ui.information.InformationFragment
import com.obnelia.artstation.learning.ui.categories.CategoryListFragment
import com.obnelia.artstation.learning.ui.CourseListFragment
import com.obnelia.artstation.learning.ui.software.SoftwareListFragment
import com.obnelia.artstation.learning.ui.ProfileFragment
import com.obnelia.artstation.learning.ui.SearchFragment
import com.obnelia.artstation.learning.ui.PrimaryFragment

object FragmentScreens {

    fun splash(): FragmentScreen = FragmentScreen { SplashFragment() }

    fun startPrimaryScreen(): FragmentScreen = FragmentScreen { PrimaryFragment() }

    fun mainLogin(): FragmentScreen = FragmentScreen { MainLoginFragment() }

    fun loginThrowTheEmail(): FragmentScreen = FragmentScreen { EmailLoginFragment() }

    fun passwordRecovery(): FragmentScreen = FragmentScreen { PasswordRecoveryFragment() }


    /**
     * Tab roots use fixed keys ending in _container, so every call to home() yields a screen keyed
     * home_container.
     */
    fun home(): FragmentScreen =
        FragmentScreen("home_container") { HomeFragment() }

    fun search(): FragmentScreen =
        FragmentScreen("search_container") { SearchFragment() }

    fun profile(): FragmentScreen =
        FragmentScreen("profile_container") { ProfileFragment() }

    /**
     * The title is captured by the lambda and reaches newInstance only when the fragment is built,
     * not when the screen is created.
     */
    fun account(title: String): FragmentScreen =
        FragmentScreen("account") { AccountFragment.newInstance(title) }

    fun information(title: String): FragmentScreen =
        FragmentScreen("information") { InformationFragment.newInstance(title) }

    fun help(title: String): FragmentScreen =
        FragmentScreen("help") { SupportFragment.newInstance(title) }

    fun deleteAccount(title: String): FragmentScreen =
        FragmentScreen("delete_account") { DeleteAccountFragment.newInstance(title) }

    /**
     * The hash id doubles as the screen key, so a null hash leaves the key unset and two screens
     * for one course share a key; both flags pass unchanged to newInstance.
     */
    fun courseDetails(mTitle: String?, mHashId: String?, isInSeries: Boolean? = false, isAutoPlay: Boolean = false): FragmentScreen =
        FragmentScreen(mHashId) { CourseDetailsFragment.newInstance(mTitle, mHashId, isInSeries, isAutoPlay) }

    /**
     * No key is set, so course lists are not told apart by key whatever dataSource they load.
     */
    fun listOfCourses(mTitle: String?, dataSource: RequestTag, isAutoPlay: Boolean = false): FragmentScreen =
        FragmentScreen { CourseListFragment.newInstance(mTitle, dataSource, isAutoPlay) }

    /**
     * Keyed by the same source tag the fragment receives, so lists for different tags get
     * different keys.
     */
    fun listOfCategory(mTitle: String?, mSourceTag: String?): FragmentScreen =
        FragmentScreen(mSourceTag) { CategoryListFragment.newInstance(mTitle, mSourceTag) }

    fun listOfSoftware(mTitle: String?, mSourceTag: String?): FragmentScreen =
        FragmentScreen(mSourceTag) { SoftwareListFragment.newInstance(mTitle, mSourceTag) }

    fun courseInstructor(mTitle: String?, mSlug: String?, instructorId: Int): FragmentScreen =
        FragmentScreen(mSlug) { InstructorFragment.newInstance(mTitle, mSlug, instructorId) }

    /**
     * Builds the fragment at once through the screen's creator; the creators in this object
     * construct fragments directly and never read fragmentFactory.
     */
    fun getFragment(screen: FragmentScreen, fragmentFactory: FragmentFactory): Fragment {
        return screen.createFragment(fragmentFactory)
    }

}
