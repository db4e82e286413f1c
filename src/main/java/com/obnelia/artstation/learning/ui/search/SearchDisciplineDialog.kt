/*
 * Builds the discipline list for a search dialog, grouped by the lowercased first letter of each
 * title, with a label row before each group. ConsumerTopic builds the full list from each finished
 * TopicViewModel, and getSearchStrategy builds a filtered list from TopicState for a query. Each
 * row's selected flag comes from the current SearchCourseState.disciplines. ConsumerTopic also
 * stores each discipline in the shared mTopicItems map, and the selection behaviour later uses
 * that map to turn a row id back into a Topic. Group order is the order the HashMap gives its
 * keys, not sorted.
 */
package com.obnelia.artstation.learning.ui.search

import android.os.Bundle

import app.learning.courses.SearchCoursesFeature
import app.learning.state.TopicState
import app.choice.mapping.TopicsFeature
import app.course.model.Topic
import app.learning.label.LabelComponent1 as LabelViewModel
import app.learning.base.SelectorViewModel

import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.feature.model.TopicViewModel
import com.obnelia.artstation.learning.feature.states.SearchCourseState

import io.reactivex.functions.Consumer

import java.util.Locale

class SearchDisciplineDialog : SearchDialog() {

    /**
     * Each finished emission rebuilds the whole list and binds it through mRecyclerViewManager;
     * the same mTopicItems map is shared with the selection behaviour below.
     */
    override fun consumer(): Consumer<TopicViewModel> {
        return ConsumerTopic(mTopicItems, searchFeature) {
            mRecyclerViewManager!!.bindWithInitialization(it)
        }
    }

    override fun getContentBehaviour(): IFactoryBehaviour {
        return SearchSelectionBehaviour {
            // A row already marked selected is sent as RemoveTopic and any other row as AddTopic,
            // both under "discipline", after looking its Topic up by row id in mTopicItems.
            if (it.selected) {
                searchFeature.accept(SearchCoursesFeature.Wish.RemoveTopic("discipline", mTopicItems[it.id] as Topic))
            } else {
                searchFeature.accept(SearchCoursesFeature.Wish.AddTopic("discipline", mTopicItems[it.id] as Topic))
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test of the trimmed query against the trimmed title
     * in the default locale, so " ani" matches "3D Animation", and an empty query matches every
     * title.
     */
    override fun getSearchStrategy(query: String): ArrayList<IViewModel> {
        // Matching disciplines grouped by the first letter of their title
        val alphavite = HashMap<Char, ArrayList<SelectorViewModel>>()
        (topicFeature.state as TopicState).disciplines.forEach {
            if (it.title!!.lowercase(Locale.getDefault()).trim()
                    .contains(query.trim().lowercase(Locale.getDefault()))
            ) {
                // The key is taken from the untrimmed title, so a title with a leading space
                // groups under ' ', and the title must not be empty.
                val key = it.title!!.lowercase(Locale.getDefault())[0]
                if (!alphavite.containsKey(key)) {
                    alphavite[key] = arrayListOf(
                        SelectorViewModel(
                            it.title,
                            (searchFeature.state as SearchCourseState).disciplines!!.contains(it),
                            it.id
                        )
                    )
                } else {
                    alphavite[key]!!.add(
                        SelectorViewModel(
                            it.title,
                            (searchFeature.state as SearchCourseState).disciplines?.contains(it),
                            it.id
                        )
                    )
                }
            }
        }
        // Each letter becomes a label followed by its rows, e.g. {a: [Anatomy, Animation]} yields
        // [Label "a", Anatomy, Animation].
        return alphavite.keys.toList().flatMap {
            val list = arrayListOf<IViewModel>(
                LabelViewModel(it.toString())
            )
            alphavite[it]?.let { it1 -> list.addAll(it1) }
            list
        } as ArrayList<IViewModel>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks topicFeature to load disciplines as soon as the dialog is created.
        topicFeature.accept(TopicsFeature.Wish.LoadDisciplines)
    }

    class ConsumerTopic(
        var map: HashMap<Int, Topic>, var searchFeature: SearchCoursesFeature,
        var callback: (ArrayList<IViewModel>) -> Unit
    ) :
        Consumer<TopicViewModel> {
        override fun accept(t: TopicViewModel?) {
            // Loading states are ignored, so the list keeps its previous contents until a finished
            // state arrives.
            if (t!!.isLoading) {
                return
            }
            val alphavite = HashMap<Char, ArrayList<SelectorViewModel>>()
            t.mItemsDiscipline.forEach {
                // The first Topic seen for an id is kept; later emissions don't replace it.
                if (!map.containsKey(it.id)) {
                    map[it.id] = it
                }
                // Grouping works as in getSearchStrategy, but with no query filtering.
                val key = it.title!!.lowercase(Locale.getDefault())[0]
                if (!alphavite.containsKey(key)) {
                    alphavite[key] = arrayListOf(
                        SelectorViewModel(
                            it.title,
                            (searchFeature.state as SearchCourseState).disciplines?.contains(it),
                            it.id
                        )
                    )
                } else {
                    alphavite[key]!!.add(
                        SelectorViewModel(
                            it.title,
                            (searchFeature.state as SearchCourseState).disciplines?.contains(it),
                            it.id
                        )
                    )
                }
            }
            callback.invoke(
                alphavite.keys.toList().flatMap {
                    val list = arrayListOf<IViewModel>(
                        LabelViewModel(it.toString())
                    )
                    alphavite[it]?.let { it1 -> list.addAll(it1) }
                    list
                } as ArrayList<IViewModel>
            )
        }

    }
}
