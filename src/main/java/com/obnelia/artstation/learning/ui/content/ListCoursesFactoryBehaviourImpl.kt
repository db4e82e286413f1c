/*
 * Opens a course's details when a course card is tapped. The callback handler reads the hash id
 * and series fields of a MiddleCoverComponent, then navigates using the toolbar title and autoplay
 * value given to the constructor. The navigation manager is taken from the LearningComponent
 * during construction.
 */
package com.obnelia.artstation.learning.ui.content

import android.content.Context

import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel
import app.learning.di.LearningComponent
import com.obnelia.artstation.learning.route.FragmentScreens
import com.obnelia.artstation.learning.route.INavigation
import app.learning.cover.MiddleCoverComponent

import javax.inject.Inject

class ListCoursesFactoryBehaviourImpl(
    var mToolbarTitle: String?,
    var autoPlay: Boolean?=false
) : IFactoryBehaviour {

    @Inject
    lateinit var mNavigationManager: INavigation

    init {
        val component = LearningApp.getInstance()
            .learningComponent as LearningComponent
        ListCoursesFactoryBehaviourImpl_MembersInjector.injectMNavigationManager(
            this,
            component.navigationManagerProvider.get()
        )
    }

    override fun onEventHandler(
        context: Context?,
        tag: String?,
        model: IViewModel,
        adapter: BaseAdapter
    ) {
        super.onEventHandler(context, tag, model, adapter)
    }

    override fun onEventHandler(context: Context?, tag: String?, model: IViewModel, callback: (IViewModel) -> Unit) {
        val cover = model as MiddleCoverComponent
        // A card counts as a series when it has a seriesCourse object or when hasSeries is true; a
        // null hasSeries counts as false. For example, a null seriesCourse with hasSeries null
        // gives false.
        var seriesFlag = false

        if (cover.seriesCourse != null || cover.hasSeries == true)  {
            seriesFlag = true
        }

        // hashId must be set, because a null makes the !! throw NullPointerException. A null
        // autoPlay is sent as false.
        mNavigationManager.navigate(
            FragmentScreens.courseDetails(
                mToolbarTitle,
                cover.hashId!!,
                seriesFlag,
                autoPlay ?: false
            )
        )
    }
}
