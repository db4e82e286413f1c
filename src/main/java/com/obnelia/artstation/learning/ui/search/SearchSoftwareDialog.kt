/*
 * Shows software topics in a search dialog as one flat list of icon rows, with no letter grouping.
 * ConsumerTopic builds the rows from each finished TopicViewModel and stores each software Topic
 * in the shared mTopicItems map. The selection behaviour uses that map to turn a row id back into
 * a Topic. Toggles are pushed as wishes through mWishesPublisher, and loading is requested through
 * mWishesTopicPublisher once the view exists.
 */
package com.obnelia.artstation.learning.ui.search

import android.os.Bundle
import android.view.View

import app.learning.courses.SearchCoursesFeature
import app.learning.state.TopicState
import app.choice.mapping.TopicsFeature
import app.course.model.Topic
import app.learning.base.SelectorWithIconViewModel

import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.feature.model.TopicViewModel
import com.obnelia.artstation.learning.feature.states.SearchCourseState
import com.obnelia.artstation.learning.ui.content.SoftwareSelectorImpl

import io.reactivex.functions.Consumer

import java.util.Locale

class SearchSoftwareDialog : SearchDialog() {
    override fun consumer(): Consumer<TopicViewModel> {
        return ConsumerTopic(mTopicItems, searchFeature) {
            mRecyclerViewManager!!.bindWithInitialization(it)
        }
    }

    override fun getContentFactory(): IFactoryContent {
        return SoftwareSelectorImpl()
    }

    override fun getContentBehaviour(): IFactoryBehaviour {
        return SearchSelectionBehaviour {
            // A row already marked selected is sent as RemoveTopic and any other row as AddTopic,
            // both under "software".
            if (it.selected) {
                mWishesPublisher.onNext(SearchCoursesFeature.Wish.RemoveTopic("software", mTopicItems[it.id] as Topic))
            } else {
                mWishesPublisher.onNext(SearchCoursesFeature.Wish.AddTopic("software", mTopicItems[it.id] as Topic))
            }
        }
    }

    /**
     * This uses the same trimmed, case-insensitive substring test as the discipline search, over
     * TopicState.software; matches keep their source order, and softwareItems must be non-null.
     */
    override fun getSearchStrategy(query: String): ArrayList<IViewModel> {
        val group = arrayListOf<SelectorWithIconViewModel>()
        (topicFeature.state as TopicState).software.forEach {
            if (it.title!!.lowercase(Locale.getDefault()).trim()
                    .contains(query.trim().lowercase(Locale.getDefault()))
            ) {
                group.add(SelectorWithIconViewModel(it.title, it.iconUrl, (searchFeature.state as SearchCourseState).softwareItems!!.contains(it), it.id))
            }
        }
        return group as ArrayList<IViewModel>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The general LoadTopics wish is sent here; the consumer then reads only mItemsSoftware
        // from the result.
        mWishesTopicPublisher.onNext(TopicsFeature.Wish.LoadTopics)
    }

    class ConsumerTopic(var map: HashMap<Int, Topic>, var searchFeature: SearchCoursesFeature, var callback: (ArrayList<IViewModel>) -> Unit) :
        Consumer<TopicViewModel> {
        override fun accept(t: TopicViewModel?) {
            // Loading states are ignored, so the bound list stays unchanged until a finished state
            // arrives.
            if (t!!.isLoading) {
                return
            }

            val group = arrayListOf<SelectorWithIconViewModel>()
            t.mItemsSoftware.forEach {
                // The first Topic seen for an id is kept, so later emissions don't replace entries
                // already in mTopicItems.
                if (!map.containsKey(it.id)) {
                    map[it.id] = it
                }
                group.add(SelectorWithIconViewModel(it.title, it.iconUrl, (searchFeature.state as SearchCourseState).softwareItems!!.contains(it), it.id))
            }
            callback.invoke(group as ArrayList<IViewModel>)
        }
    }
}
