/*
 * Shows the software of a topic as one two-column grid inside a generic simple-list component.
 * onCreate takes routers, analytics, the topic cache and list configuration from the application's
 * learning component, then builds the list component from the saved state and arguments.
 * onCreateView and onViewCreated delegate to that component. Once the view exists, the component's
 * source tag selects a cached topic. Its items are sorted by title, turned into cover models and
 * wrapped in a grid whose clicks are handled by SoftwareBehaviourImpl.
 */
package com.obnelia.artstation.learning.ui.software

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.course.model.Topic
import app.learning.cover.SoftwareCoverComponent
import app.learning.di.LearningComponent
import app.state.cache.ObservableCache
import app.core.learning.main.utils.text.truncate as Condition
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.components.virtual_list.TwoColumnVerticalList
import com.obnelia.artstation.learning.ui.AnimationType
import com.obnelia.artstation.learning.ui.BaseContent
import com.obnelia.artstation.learning.ui.IAnimationType
import com.obnelia.artstation.learning.ui.components.ISimpleListComponent
import com.obnelia.artstation.learning.ui.components.SimpleListComponent

class SoftwareListFragment : BaseContent(), IAnimationType {

    lateinit var mSimpleListComponent: ISimpleListComponent
    lateinit var mTopicRepository: ObservableCache<Topic>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = LearningApp.getInstance().learningComponent as LearningComponent

        mGlobalRouter = component.globalRouterProvider.get()
        mContentRouter = component.navigationProvider.get()
        mAnalytics = component.mAnalyticsModule.provideAnalytics()
        mTopicRepository = component.topicRepositoryProvider.get()
        val module = component.mRepositoryModule

        val simpleListConfiguration = component.simpleListConfigurationProvider.get()

        val mViewComponentFactory = SoftwareContentImpl()

        mSimpleListComponent = SimpleListComponent(simpleListConfiguration)
        // The saved state and fragment arguments are handed over before the component's onCreate
        // is called.
        mSimpleListComponent.initArguments(savedInstanceState, arguments)
        mSimpleListComponent.onCreate(lifecycle, mViewComponentFactory)
    }

    companion object {
        /**
         * The title and tag go into the arguments under "toolbar_title" and "tag_source". onCreate
         * later passes these arguments to the list component.
         */
        fun newInstance(toolbarTitle: String?, sourceTag: String?): Fragment {
            val bundle = Bundle()
            bundle.putString("toolbar_title", toolbarTitle)
            bundle.putString("tag_source", sourceTag)
            val fragment = SoftwareListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

   /**
    * mSimpleListComponent is set in onCreate, which the fragment lifecycle runs before this
    * method.
    */
   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       return mSimpleListComponent.onCreateView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSimpleListComponent.onViewCreated()

        // binding state
        val sourceTag = mSimpleListComponent.sourceTag
        // With no source tag, or no cached topic for it, no items are bound at all.
        if (sourceTag != null) {
            val model = mTopicRepository.getObservable(sourceTag)
            if (model != null) {
                // Both items and every title must be non-null, or this throws. Titles are compared
                // in lower case, so "Zebra" and "apple" sort as apple, Zebra rather than in
                // code-point order, which puts upper case first.
                val modelFiltered = model
                        .items!!
                        .sortedWith(Comparator { a, b -> a.title!!.lowercase().compareTo(b.title!!.lowercase()) })
                        .mapTo(ArrayList<IViewModel>()) {
                            // Each title is passed through truncate with a limit of 10 before it
                            // is shown on the cover. The slug is kept as is and later keys the
                            // course list.
                            val condition = Condition(10, it.title)
                            // model impl
                            val topicCover = SoftwareCoverComponent(condition, it.iconUrl, it.coverUrl, it.slug)
                            topicCover
                        }

                val mViewComponentFactory = SoftwareContentImpl()

                val verticalListComponent = TwoColumnVerticalList(
                       mViewComponentFactory,
                        modelFiltered)

                val softwareBehaviourImpl = SoftwareBehaviourImpl()
                // The grid gets SoftwareBehaviourImpl as its nested behaviour, which navigates
                // when a cover event reaches it.
                verticalListComponent.mNestedBehaviourContent = softwareBehaviourImpl

                // built-in items
                val mutableList = arrayListOf<IViewModel>()
                // The whole grid is bound as a single item of the outer list, not one item per
                // software.
                mutableList.add(verticalListComponent)
                mSimpleListComponent.bindItems(mutableList)
            }
        }
    }

    override fun typeAnimation(): AnimationType = AnimationType.MASTER_DETAILS
}
