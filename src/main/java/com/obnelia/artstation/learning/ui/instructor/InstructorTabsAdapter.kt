/*
 * Supplies ViewPager2 pages for the instructor tabs, one fragment per TabViewModel in list order,
 * and exposes tab labels by position through getText. createFragment picks the fragment from the
 * tab's Type, and only the Courses page receives the instructor id.
 */
package com.obnelia.artstation.learning.ui.instructor

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obnelia.artstation.learning.ui.instructor.tabs.AboutFragment
import com.obnelia.artstation.learning.ui.instructor.tabs.CoursesFragment
import com.obnelia.artstation.learning.ui.instructor.tabs.PortfolioFragment

class InstructorTabsAdapter(
    val tabs: ArrayList<TabViewModel> = ArrayList(),
    fragment: Fragment
) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabs.size

    fun getText(position: Int): CharSequence? = tabs[position].tabName

    override fun createFragment(position: Int): Fragment {

        // This when has no else branch, so it must cover every Type case.
        return when (tabs[position].id) {
            is Type.Courses -> {
                // The !! throws if the Courses tab was built without an instructor id.
                CoursesFragment.newInstance(tabs[position].instructorId!!)
            }
            is Type.About -> {
                AboutFragment()
            }
            is Type.Portfolio -> {
                PortfolioFragment()
            }
        }
    }
}
