/*
 * Reacts to events from software cover items by opening the course list for the clicked software.
 * The navigation manager comes from the application's learning component when the object is
 * constructed.
 */
package com.obnelia.artstation.learning.ui.software

import android.content.Context
import app.learning.cover.SoftwareCoverComponent
import app.learning.di.LearningComponent
import app.state.cache.TopicCoursesTag
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.route.FragmentScreens
import com.obnelia.artstation.learning.route.INavigation

class SoftwareBehaviourImpl:IFactoryBehaviour {

    lateinit var mNavigationManager: INavigation

    init {
        val component = LearningApp.getInstance().learningComponent as LearningComponent
        mNavigationManager = component.navigationProvider.get()
    }

    override fun onEventHandler(context: Context?, typeEvent: String?, model: IViewModel, currentAdapter: BaseAdapter) {
        // Context and event type are not consulted, so any event on a software cover navigates.
        // Events on other model types are ignored.
        if (model is SoftwareCoverComponent) {
            val currentCourse = model
            // The screen is titled with the cover's title and keyed by its slug. A cover with a
            // null slug throws here instead of navigating.
            val screen = FragmentScreens.listOfCourses(
                currentCourse.titleSoftware,
                TopicCoursesTag(currentCourse.slug!!))
            mNavigationManager.navigate(screen)
        }
    }
}
