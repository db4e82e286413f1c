/*
 * Lets the user pick course categories from a searchable list. When the view is created, it asks
 * the topics feature to load categories. Each loaded result passes through ConsumerTopic, which
 * stores every category by id in mTopicItems and binds selectable items. A tap sends an add or
 * remove wish to the search feature, and the topic for that wish is looked up in mTopicItems.
 * getSearchStrategy filters the loaded categories by the query.
 */
package com.obnelia.artstation.learning.ui.search

import android.os.Bundle
import android.view.View
import app.learning.base.SelectorViewModel
import app.course.model.Topic
import app.choice.mapping.TopicsFeature
import app.learning.courses.SearchCoursesFeature
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.feature.model.TopicViewModel
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class SearchCategoryDialog : SearchDialog() {

    override fun getContentBehaviour(): IFactoryBehaviour =
        SearchSelectionBehaviour {
            // `selected` is the state before the tap, so a selected item is removed and an
            // unselected one is added. The `!!` needs the id to be in mTopicItems already.
            if (it.selected) {
                mWishesPublisher.onNext(SearchCoursesFeature.Wish.RemoveTopic("category", mTopicItems[it.id]!!))
            } else {
                mWishesPublisher.onNext(SearchCoursesFeature.Wish.AddTopic("category", mTopicItems[it.id]!!))
            }
        }

    override fun consumer(): Consumer<TopicViewModel> {
        return ConsumerTopic(mTopicItems, searchFeature) {
            // The callback runs only after the consumer has filled the map, so taps on these items
            // find their topics.
            mRecyclerViewManager!!.bindWithInitialization(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mWishesTopicPublisher.onNext(TopicsFeature.Wish.LoadCategories)
    }

    /**
     * The match ignores case and trims both sides. For example, the query " Art" matches the title
     * "Digital art ", and an empty query matches every category. Selection is read from
     * searchFeature, so filtered items keep their checked state.
     */
    override fun getSearchStrategy(query: String): ArrayList<IViewModel> {
        val filters = ArrayList<IViewModel>()
        topicFeature.state.categories
            .forEach {
                if (it.title!!.lowercase(Locale.getDefault()).trim()
                        .contains(query.trim().lowercase(Locale.getDefault()))
                ) {
                    filters.add(
                        SelectorViewModel(
                            it.title,
                            searchFeature.state.categoryItems!!.contains(it),
                            it.id
                        )
                    )
                }
            }
        return filters
    }

    // Registers newly loaded categories and passes them on as selectable items
    class ConsumerTopic(var map: HashMap<Int, Topic>,
                        var searchFeature: SearchCoursesFeature,
                        var callback: (ArrayList<IViewModel>) -> Unit): Consumer<TopicViewModel> {

        override fun accept(t: TopicViewModel?) {
            // Emissions that are still loading are ignored, so the list is bound only once a
            // result arrives.
            if (!t!!.isLoading) {
                val filters = ArrayList<IViewModel>()
                t.mItemsCategory.forEach {
                    // An existing entry is never overwritten, so the first Topic seen for an id
                    // stays.
                    if (!map.containsKey(it.id)) map[it.id] = it
                    filters.add(SelectorViewModel(
                        it.title,
                        searchFeature.state.categoryItems!!.contains(it),
                        it.id))
                }
                return callback(filters)
            }
        }
    }
}
