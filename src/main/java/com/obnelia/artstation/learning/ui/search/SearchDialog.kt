package com.obnelia.artstation.learning.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.shared.analytics.events.SearchViewEvent
import app.databinding.ItemsListBinding
import app.learning.courses.SearchCoursesFeature
import app.choice.mapping.TopicsFeature
import app.course.model.Topic
import app.learning.base.SelectableViewModel
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.feature.model.TopicViewModel
import com.obnelia.artstation.learning.feature.model.TopicViewModelTransformer
import com.obnelia.artstation.learning.ui.content.FilterFactoryContentImpl
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager
import d.l.f_2
import g.a.q.e.b.c_2
import g.a.q.e.b.d_2
import g.a.u.b_2
import i.a0.a
import i.i_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class SearchDialog: BaseDialogFragment() {

    @Inject
    lateinit var searchFeature: SearchCoursesFeature

    @Inject
    lateinit var topicFeature: TopicsFeature

    var binding: ItemsListBinding? = null

    var mWishesPublisher: b_2<SearchCoursesFeature.Wish> = b_2()

    var mWishesTopicPublisher: b_2<TopicsFeature.Wish> = b_2()

    var mTopicItems = hashMapOf<Int, Topic>()

    /**
     * Applies only TopicSelectionUpdate news and ignores other state types. It changes the
     * selected flag of the matching item in place instead of rebuilding the list.
     */
    class ConsumerNews(var rvManager: RecyclerViewManager): g.a.p.c_2<SearchCoursesFeature.State> {
        override fun accept(state: SearchCoursesFeature.State) {
            when(state){
                is SearchCoursesFeature.State.TopicSelectionUpdate ->
                    rvManager.itemChangedById(state.viewModel.id){
                        // Items that are not SelectableViewModel are left untouched even when
                        // their id matches.
                        if (it is SelectableViewModel){
                            it.selected = state.selected
                        }
                    }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = LearningApp.getInstance().getLearningComponent()
        component.inject(this)

        // Each binder is tied to the fragment's create/destroy lifecycle, so wishes and news
        // connections are released in onDestroy without manual disposal.
        b.a.a.c.b_2(CreateDestroyBinderLifecycle(lifecycle)).b(i_2(mWishesPublisher, searchFeature))

        b.a.a.c.b_2(CreateDestroyBinderLifecycle(lifecycle)).b(i_2(mWishesTopicPublisher, topicFeature))

        // Topic feature states pass through TopicViewModelTransformer before reaching the subclass
        // consumer, which therefore only sees TopicViewModel values.
        b.a.a.c.b_2(CreateDestroyBinderLifecycle(lifecycle))
            .a(d.d0.a.i(i_2(topicFeature, consumer()), TopicViewModelTransformer))

        // mRecyclerViewManager must already be set when onCreate runs, because the news consumer
        // is built here and the !! throws if it is null.
        b.a.a.c.b_2(CreateDestroyBinderLifecycle(lifecycle))
            .b(i_2(searchFeature.news, ConsumerNews(mRecyclerViewManager!!)))

    }

    abstract fun consumer(): g.a.p.c_2<TopicViewModel>

    override fun getContentBehaviour(): IFactoryBehaviour {
        return SearchSelectionBehaviour { }
    }

    override fun getComponents(): ArrayList<IViewModel> {
        return arrayListOf()
    }

    override fun getContentFactory(): IFactoryContent {
        return FilterFactoryContentImpl()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = f_2.b(inflater, R.layout.dialog_fragment_template_details, container, false)
        return binding?.w
    }

    override fun onResume() {
        super.onResume()
        mAnalytics?.logEvent(SearchViewEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewComponentToolbarIrtysh?.toolbar?.title = mTitle
        binding?.viewComponentToolbarIrtysh?.toolbar?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Only the IME search action is consumed. Other editor actions return false so the default
        // handling still runs.
        binding?.widgetSearch?.queryInput?.setOnEditorActionListener { v, actionId, event ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                search(v)
                true
            } else {
                false
            }
        }

        // rvItems must exist here; onCreateView assigns binding before this runs.
        mRecyclerViewManager?.viewCreated(binding!!.rvItems)

        // Each keystroke emits the trimmed query text. Only a value that stays unchanged for 250
        // ms passes on to getSearchStrategy, so fast typing triggers one search, not one per
        // character.
        d_2(c_2(g.a.f_2<String> { emitter ->
            binding?.widgetSearch?.queryInput?.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(editable: Editable?) {

                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    emitter.c(a.O(text.toString()).toString())
                }

            })
        }), 250L, TimeUnit.MILLISECONDS, g.a.t.a.a_4)
            .k { s -> getSearchStrategy(s)}
            .s(g.a.t.a.b_4)
            .l(g.a.m.a.a.a())
            .q({
                // Replaces the whole list with the latest result rather than merging, so an empty
                // query result leaves an empty list.
                mRecyclerViewManager!!.items.clear()
                mRecyclerViewManager!!.items.addAll(it)
                mRecyclerViewManager!!.notifyDataChanged()
            },{
                // search errors are ignored
            },g.a.q.b.a.c,g.a.q.b.a.d)

    }

    abstract fun getSearchStrategy(query: String): ArrayList<IViewModel>

    /**
     * Only hides the keyboard; the search results come from the debounced text stream.
     */
    fun search(v: View? = null){
        context?.hideKeyboard(v)
    }
}
