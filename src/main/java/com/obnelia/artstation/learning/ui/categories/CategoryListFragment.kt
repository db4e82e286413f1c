/*
 * Shows the categories cached under a source tag as full-width covers. Almost all view work goes
 * to the injected ISimpleListComponent. onCreate reads the arguments and hands the component the
 * cover factory and the navigation behaviour. onCreateView returns the component's layout, and
 * onViewCreated reads the cached topics and binds them. The order matters, because the component
 * needs its arguments and its list manager before the view is made and items are bound.
 */
package com.obnelia.artstation.learning.ui.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.course.model.PagedRepository
import app.course.model.Topic
import app.learning.cover.CategoryCoverViewModel
import app.learning.di.LearningComponent
import app.state.cache.ObservableCache
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.ui.AnimationType
import com.obnelia.artstation.learning.ui.BaseContent
import com.obnelia.artstation.learning.ui.IAnimationType
import com.obnelia.artstation.learning.ui.components.ISimpleListComponent
import javax.inject.Inject

class CategoryListFragment: BaseContent(),
    IAnimationType {


    companion object {
        /**
         * These bundle keys must match the ones SimpleListComponent.initArguments reads, or the
         * title and tag are lost.
         */
        fun newInstance(toolbarTitle: String?, sourceTag: String?): Fragment {
            val fragment = CategoryListFragment()
            val args = Bundle()
            args.apply {
                putString("toolbar_title", toolbarTitle)
                putString("tag_source", sourceTag)
            }
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var mTopicRepository: ObservableCache<Topic>

    @Inject
    lateinit var mSimpleListComponent: ISimpleListComponent


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val learningComponent: LearningComponent =
            LearningApp.instance.learningComponent as LearningComponent

        // also fills the router and analytics fields of BaseContent
        learningComponent.inject(this)


        // Runs before the component's onCreate, so the tag and the title are known before the list
        // is built.
        mSimpleListComponent.initArguments(savedInstanceState, arguments)

        mSimpleListComponent.onCreate(
            lifecycle,
            CategoryFullWidthContentImpl(),
            CategoryBehaviourImpl()
        )

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return mSimpleListComponent.onCreateView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mSimpleListComponent.onViewCreated()

        // Only topics already held by the cache for this tag are shown. If the cache returns no
        // repository for the tag, no items are bound.
        mSimpleListComponent.sourceTag?.let { sourceTag ->
            val repository: PagedRepository<Topic>? =
                mTopicRepository.getObservable(sourceTag)
            repository?.let {
                val list = ArrayList<IViewModel>()
                // items is asserted non-null, so a repository with null items throws. Each topic
                // becomes one cover in the same order, so three cached topics give three covers.
                for (item in repository.items!!) {
                    list.add(
                        CategoryCoverViewModel(
                            item.coverUrl,
                            item.title,
                            item.slug
                        )
                    )
                }
                mSimpleListComponent.bindItems(list)
            }
        }
    }

    override fun typeAnimation(): AnimationType {
        return AnimationType.MASTER_DETAILS
    }


}
