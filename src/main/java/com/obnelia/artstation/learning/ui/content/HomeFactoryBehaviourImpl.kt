/*
 * Turns a tap on a home-screen section into navigation. The callback form of onEventHandler reads
 * the tag source and title from a MasterDetailsComponent1 and asks the injected INavigation to
 * open a course list, a category list or a software list. The navigation manager is set by the
 * constructor from the LearningComponent, so it is ready before any event arrives.
 */
package com.obnelia.artstation.learning.ui.content

import android.content.Context

import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.components.MasterDetailsComponent1
import app.learning.di.LearningComponent
import com.obnelia.artstation.learning.route.FragmentScreens
import com.obnelia.artstation.learning.route.INavigation
import app.state.cache.RequestTag

import javax.inject.Inject

class HomeFactoryBehaviourImpl : IFactoryBehaviour {

  @Inject
  lateinit var mNavigationManager: INavigation

  /**
   * Fills the lateinit navigation field from the app's LearningComponent at construction, so
   * neither handler can read it uninitialised.
   */
  init {
    val component = LearningApp.getInstance()
      .learningComponent as LearningComponent

    HomeFactoryBehaviourImpl_MembersInjector.injectMNavigationManager(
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
    // The adapter form only defers to the interface's default; home section clicks are handled by
    // the callback form below.
    super.onEventHandler(context, tag, model, adapter)
  }

  override fun onEventHandler(context: Context?, tag: String?, model: IViewModel, callback: (IViewModel) -> Unit) {
    // Any model that is not a MasterDetailsComponent1 makes this cast throw ClassCastException.
    val master = model as MasterDetailsComponent1
    // A tag source that matches none of these strings falls through and nothing happens. Only
    // ContinueWatching passes the extra true flag, and only the two Topic cases pass the tag
    // source on to the screen.
    when (val tagSource = master.mTagSource) {
      "ContinueWatching" -> mNavigationManager.navigate(
        FragmentScreens.listOfCourses(
          master.mTitle,
          RequestTag.AllCoursesTag,
            true)
      )
      "NewCourses" -> mNavigationManager.navigate(
        FragmentScreens.listOfCourses(
          master.mTitle,
          RequestTag.ClearTag
        )
      )
      "Featured" -> mNavigationManager.navigate(
        FragmentScreens.listOfCourses(
          master.mTitle,
          RequestTag.ReloadTag
        )
      )
      "TopicAsCategory" -> mNavigationManager.navigate(
        FragmentScreens.listOfCategory(master.mTitle, tagSource)
      )

      "NewSeries" -> mNavigationManager.navigate(
        FragmentScreens.listOfCourses(
          master.mTitle,
          RequestTag.FeedTag
        )
      )
      "TopicAsSoftware" -> mNavigationManager.navigate(
        FragmentScreens.listOfSoftware(master.mTitle, tagSource)
      )
    }
  }
}
