/*
 * Supplies three course-detail tabs to a ViewPager2, creating a new fragment for each page
 * position.
 */
package com.obnelia.artstation.learning.ui.course

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CourseDetailsTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // This count must match the positions handled in createFragment.
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DescriptionCourseFragment()
            1 -> InformationCourseFragment()
            2 -> AttachedFilesFragment()
            else -> InformationCourseFragment()
        }
    }
}
