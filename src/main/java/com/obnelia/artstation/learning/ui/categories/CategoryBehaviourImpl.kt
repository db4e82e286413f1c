/*
 * Opens the list of courses for a category when a category cover is clicked or raises an event.
 * Both event-handler overloads ignore their context, event type and callback or adapter, and go
 * straight to moveToDetails. The learning component injects the navigator in init, so it is ready
 * as soon as construction ends.
 */
package com.obnelia.artstation.learning.ui.categories

import android.content.Context
import app.state.cache.TopicCoursesTag
import app.learning.di.LearningComponent
import app.learning.cover.CategoryCoverViewModel
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.route.FragmentScreens
import com.obnelia.artstation.learning.route.INavigation
import javax.inject.Inject

class CategoryBehaviourImpl : IFactoryBehaviour {
    @Inject
    lateinit var mNavigationManager: INavigation

    init {
        val learningComponent: LearningComponent =
            LearningApp.instance.learningComponent as LearningComponent
        learningComponent.inject(this)
    }

    /**
     * Only a CategoryCoverViewModel navigates, and any other model is ignored. The slug is
     * asserted non-null, so a cover with a null slug throws here.
     */
    fun moveToDetails(model: IViewModel) {
        if (model is CategoryCoverViewModel) {
            mNavigationManager.navigate(
                FragmentScreens.listOfCourses(
                    model.title, TopicCoursesTag(model.slug!!)
                )
            )
        }
    }

    override fun onEventHandler(
        context: Context?,
        typeEvent: String?,
        model: IViewModel,
        callback: (IViewModel) -> Unit
    ) {
        moveToDetails(model)
    }

    override fun onEventHandler(
        context: Context?,
        typeEvent: String?,
        model: IViewModel,
        currentAdapter: BaseAdapter
    ) {
        moveToDetails(model)
    }
}
