/*
 * A base dialog for searching courses and topics that links two MVI features, SearchCoursesFeature
 * and TopicsFeature, to this view through binders tied to the lifecycle. onCreate injects both
 * features, then connects the wish subjects to them. It also sends topic states, turned into
 * TopicViewModel, to the subclass consumer, and sends search news to ConsumerNews, which changes
 * the selection of items in the shared mRecyclerViewManager. onViewCreated sets up the toolbar,
 * the keyboard search action and the list, then starts a debounced stream that turns typed text
 * into list items through the subclass getSearchStrategy. mRecyclerViewManager must be set before
 * onCreate runs, or the `!!` there throws.
 */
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
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.feature.model.TopicViewModel
import com.obnelia.artstation.learning.feature.model.TopicViewModelTransformer
import com.obnelia.artstation.learning.ui.content.FilterFactoryContentImpl
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager
import androidx.databinding.DataBindingUtil
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class SearchDialog: BaseDialogFragment() {

    @Inject
    lateinit var searchFeature: SearchCoursesFeature

    @Inject
    lateinit var topicFeature: TopicsFeature

    var binding: ItemsListBinding? = null

    var mWishesPublisher: PublishSubject<SearchCoursesFeature.Wish> = PublishSubject.create()

    var mWishesTopicPublisher: PublishSubject<TopicsFeature.Wish> = PublishSubject.create()

    var mTopicItems = hashMapOf<Int, Topic>()

    /**
     * Acts only on ViewUpdate states: it finds the list item with the topic's id and sets its
     * selected flag, but only if that item is a SelectableViewModel. Every other state is ignored.
     */
    class ConsumerNews(var rvManager: RecyclerViewManager): Consumer<SearchCoursesFeature.State> {
        override fun accept(state: SearchCoursesFeature.State) {
            when(state){
                is SearchCoursesFeature.State.ViewUpdate ->
                    rvManager.itemChangedById(state.topic.id){
                        if (it is SelectableViewModel){
                            it.selected = state.isSelected
                        }
                    }
                else -> Unit
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the binds below, because searchFeature and topicFeature are
        // lateinit and reading them first would throw.
        val component = LearningApp.getInstance().getLearningComponent()
        component.inject(this)

        // Each Binder connects on create and disposes on destroy, so anything pushed to
        // mWishesPublisher reaches searchFeature only between those two events.
        Binder(CreateDestroyBinderLifecycle(lifecycle)).bind(Pair(mWishesPublisher, searchFeature))

        Binder(CreateDestroyBinderLifecycle(lifecycle)).bind(Pair(mWishesTopicPublisher, topicFeature))

        // Topic states pass through TopicViewModelTransformer before they reach the consumer.
        // consumer() is called once here, so the subclass must return it ready by onCreate.
        Binder(CreateDestroyBinderLifecycle(lifecycle))
            .bind(Pair(topicFeature, consumer()) using TopicViewModelTransformer)

        Binder(CreateDestroyBinderLifecycle(lifecycle))
            .bind(Pair(searchFeature.news, ConsumerNews(mRecyclerViewManager!!)))

    }

    abstract fun consumer(): Consumer<TopicViewModel>

    override fun getContentBehaviour(): IFactoryBehaviour {
        // The selection callback is empty, so selecting an item here has no extra effect.
        return SearchSelectionBehaviour { }
    }

    override fun getComponents(): ArrayList<IViewModel> {
        return arrayListOf()
    }

    override fun getContentFactory(): IFactoryContent {
        return FilterFactoryContentImpl()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_template_details, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the event is logged again each time the dialog comes back to
        // the foreground.
        mAnalytics?.logEvent(SearchViewEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewComponentToolbarIrtysh?.toolbar?.title = mTitle
        binding?.viewComponentToolbarIrtysh?.toolbar?.setOnClickListener {
            // Tapping anywhere on the toolbar closes the dialog. Allowing state loss lets this
            // work even after the state has been saved.
            dismissAllowingStateLoss()
        }
        // Returns true only for the search action, which marks it as handled. Other actions fall
        // through to the default behaviour.
        binding?.widgetSearch?.queryInput?.setOnEditorActionListener { v, actionId, event ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                search(v)
                true
            } else {
                false
            }
        }

        mRecyclerViewManager?.viewCreated(binding!!.rvItems)

        // Each text change emits the trimmed text. Debounce passes on only the last value after a
        // 250 ms pause, so typing "oil" quickly gives a single query "oil". The strategy runs on
        // the computation thread, and results come back on the main thread.
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            binding?.widgetSearch?.queryInput?.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(editable: Editable?) {

                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    emitter.onNext(text.toString().trim())
                }

            })
        }).debounce(250L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .map { s -> getSearchStrategy(s)}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The list is cleared before addAll so that no earlier results remain, and it is
                // changed in place before the single notify.
                mRecyclerViewManager!!.items.clear()
                mRecyclerViewManager!!.items.addAll(it)
                mRecyclerViewManager!!.notifyDataChanged()
            },{
                // search errors are ignored
            })

    }

    /**
     * Runs off the main thread inside the debounced stream. It can receive an empty query when the
     * input is cleared or holds only spaces.
     */
    abstract fun getSearchStrategy(query: String): ArrayList<IViewModel>

    /**
     * Only hides the keyboard, using v when one is passed. The query itself is handled by the text
     * stream.
     */
    fun search(v: View? = null){
        context?.hideKeyboard(v)
    }
}
