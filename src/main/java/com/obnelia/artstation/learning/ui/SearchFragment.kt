/*
 * Shows a course search screen with a text query, three branch tabs, a filter dialog and a paged
 * course list, all driven by an injected search feature. User actions become wishes pushed into a
 * subject that is bound to the feature; the feature's states pass through a view-model transformer
 * back into this fragment's accept, which toggles the loaders, updates the filter badge and
 * appends rows to the adapter. Feature news carrying cached-filter JSON is written to a
 * preferences manager, and each filter set that manager emits clears the list and starts a new
 * search with those filters. The subject, the adapter and the scroll listener are shared by every
 * handler, and the bindings made in onCreate must exist before any view handler emits a wish.
 */
package com.obnelia.artstation.learning.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import com.obnelia.analytics.events.ScreenView
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IViewModel
import app.learning.cover.CoverSize
import app.learning.cover.MiddleCoverComponent
import app.learning.components.misc.SecondaryText2LineViewModel
import app.course.model.AppState
import app.databinding.SearchCoursesBinding
import com.obnelia.artstation.learning.feature.model.CourseViewModel
import com.obnelia.artstation.learning.feature.model.SearchCourseViewModelTransformer
import app.learning.courses.SearchCoursesFeature as SearchFeature
import com.obnelia.artstation.learning.ui.content.ListCoursesContentImpl
import com.obnelia.artstation.learning.ui.content.ListCoursesFactoryBehaviourImpl
import com.obnelia.artstation.learning.ui.filters.FilterDialogFragment
import com.obnelia.artstation.learning.utils.mappers.FormatMapper
import learning.util.data.PreferencesManager as CachedFiltersManager
import app.ui.decoration.BaseDividerDecoration
import ui.pagination.PaginationScrollListener as EndlessRecyclerViewScrollListener
import ui.pagination.LoadMoreListener
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchFragment : BaseContent(), IAnimationType, Consumer<CourseViewModel> {

    /**
     * Set in onCreateView; each view helper goes through a safe call, so before inflation they do
     * nothing.
     */
    var binding: SearchCoursesBinding? = null
    /**
     * Built in onViewCreated around an initially empty list; its items grow page by page in accept
     * and are cleared on a first page or a new filter set.
     */
    private var mAdapter: BaseAdapter? = null

    @Inject
    lateinit var mAppState: AppState
    @Inject
    lateinit var mDurationMapper: FormatMapper<Long>
    @Inject
    lateinit var searchList: SearchFeature
    /**
     * Created in onCreate from the fragment's context; it stores the filter JSON and emits the
     * filter sets that trigger searches.
     */
    private var preferencesManager: CachedFiltersManager? = null
    /**
     * Every wish from the UI goes through this subject, which onCreate binds to the feature for
     * the create-destroy lifecycle.
     */
    private val mWishes: PublishSubject<SearchFeature.Wish> = PublishSubject.create<SearchFeature.Wish>()
    /**
     * Kept so accept can reset its paging state when a first page arrives.
     */
    var endLess: EndlessRecyclerViewScrollListener? = null

    /**
     * Shows the badge with the count only when it is above zero and hides and blanks it otherwise;
     * the counter must be non-null. Tabs are re-marked only when the list is non-empty and the app
     * state offers at least one branch, so an empty list leaves the current tab selection
     * untouched.
     */
    fun bindBadgeCounter(counter: Int? = 0, branches: ArrayList<Int> = ArrayList()) {
        binding?.run {
            val badge = searchView.badge
            if (counter!! > 0) {
                badge.rootView.visibility = View.VISIBLE
                searchView.badge.badgeText.text = counter.toString()
            } else {
                badge.rootView.visibility = View.GONE
                searchView.badge.badgeText.text = ""
            }

            if (branches.isNotEmpty() && mAppState.filterOptions().branches()?.isNotEmpty() == true) {
                showSelectedTabs(branches)
            }
        }
    }

    /**
     * Saving runs in a coroutine launched in onCreate; the JSON must be non-null.
     */
    private suspend fun cacheFilters(json: String?) {
        preferencesManager?.saveFilters(json!!)
    }

    /**
     * The show helpers turn a required Boolean into VISIBLE or GONE; showList and showLoading
     * default to showing, showLoadingBottom defaults to hiding.
     */
    private fun showList(show: Boolean? = true) {
        binding?.run {
            if (show!!) {
                this.items.visibility = View.VISIBLE
            } else {
                this.items.visibility = View.GONE
            }
        }
    }

    private fun showLoading(show: Boolean? = true) {
        binding?.run {
            if (show!!) {
                progressBar.container.visibility = View.VISIBLE
            } else {
                progressBar.container.visibility = View.GONE
            }
        }
    }

    private fun showLoadingBottom(show: Boolean? = false) {
        binding?.run {
            if (show!!) {
                this.loadingView.bottomProgressContainer.visibility = View.VISIBLE
            } else {
                this.loadingView.bottomProgressContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Marks as selected each tab whose branch id appears in the list and never clears a selected
     * one, except that a tab whose branch id resolves to -1 is always cleared. With ids 2d=5, 3d=7
     * and career=-1, the list [5] selects the left tab, leaves the centre tab as it was and
     * deselects the right one.
     */
    private fun showSelectedTabs(branches: ArrayList<Int> = ArrayList()) {
        val branch2d = mAppState.branchId("2d")
        val branch3d = mAppState.branchId("3d")
        val branchCareer = mAppState.branchId("career")

        branches.forEach {
            var selectedView: LinearLayout? = null
            when (it) {
                branch2d -> {
                    selectedView = binding?.searchTab?.left!!
                }
                branch3d -> {
                    selectedView = binding?.searchTab?.center!!
                }
                branchCareer -> {
                    selectedView = binding?.searchTab?.right!!
                }
            }
            selectedView?.isSelected = true
        }
        if (branch2d == -1) {
            binding?.searchTab?.left!!.isSelected = false
        }

        if (branch3d == -1) {
            binding?.searchTab?.center!!.isSelected = false
        }

        if (branchCareer == -1) {
            binding?.searchTab?.right!!.isSelected = false
        }
    }

    /**
     * Builds one cover row per course in the model, so the result covers every course loaded so
     * far and accept takes only its tail.
     */
    private fun transformToViewModels(item: CourseViewModel): ArrayList<IViewModel> {
        val listViewModels = ArrayList<IViewModel>()
        item.mItems.forEach {
            val duration = mDurationMapper.transform(it.duration)
            // Only the first character is upper-cased, so "beginner" becomes "Beginner".
            val level = it.level.replaceFirstChar { char -> char.uppercaseChar() }

            val secondaryText2LineViewModel = SecondaryText2LineViewModel(
                level,
                duration.toString()
            )

            // The first instructor's name is taken, so each course needs at least one instructor.
            val component = MiddleCoverComponent(
                it.mediumCoverUrl,
                if (it.seriesCourse != null) {
                    // Series courses show the series title, a one-based part number (position 0
                    // gives 1) and the course title, all put into the localized format.
                    String.format(
                        getString(R.string.format_title_of_continue_watching),
                        it.seriesCourse!!.series?.title,
                        "${(it.seriesCourse!!.position + 1)}",
                        it.title
                    )
                } else {
                    it.title
                },
                it.instructors[0].fullName,
                secondaryText2LineViewModel,
                CoverSize.FULL,
                it.seriesCourse,
                marginOnTheSidesInDp = resources.getDimension(R.dimen.standard_margin_europe),
                hashId = if (it.seriesCourse != null) {
                    it.seriesCourse!!.series!!.hashId
                } else {
                    it.hashId
                },
                position = item.mItems.indexOf(it)
            )
            listViewModels.add(component)
        }

        return listViewModels
    }

    /**
     * Injection runs here so the injected fields exist before onCreate binds to the feature.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        LearningApp.getInstance().learningComponent.inject(this)
    }

    /**
     * The three bindings live from create to destroy: feature states go to accept through the
     * transformer, feature news goes to the filter cache, and the wish subject goes to the
     * feature.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferencesManager = CachedFiltersManager(requireContext())
        Binder(CreateDestroyBinderLifecycle(lifecycle)).bind(
            searchList to this using SearchCourseViewModelTransformer("")
        )
        Binder(CreateDestroyBinderLifecycle(lifecycle)).bind(
            searchList.news to ConsumerSearchFilters() { filters ->
                lifecycleScope.launchWhenResumed {
                    cacheFilters(filters)
                }
            }
        )
        Binder(CreateDestroyBinderLifecycle(lifecycle)).bind(
            mWishes to searchList
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here; the fragment system adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search,
            container,
            false
        )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // A screen-view event is sent on every resume, including a return from the filter dialog
        // or another screen.
        mAnalytics.trackEvent(ScreenView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val baseItemContentImpl =
            ListCoursesContentImpl()
        val baseItemFactoryImpl =
            ListCoursesFactoryBehaviourImpl(getString(R.string.toolbar_title_search))
        val listViewModels = ArrayList<IViewModel>()
        mAdapter = BaseAdapter(baseItemContentImpl, baseItemFactoryImpl, listViewModels)

        binding?.run {
            items.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
        }

        binding?.toolbar?.title?.text = getString(R.string.toolbar_title_search)

        binding?.items?.setEmptyView(binding?.containerEmptyCourses?.clContainer)

        // The filter icon and the badge open the same dialog, so a tap on either one shows the
        // filters.
        listOf(binding?.searchView?.filterIcon, binding?.searchView?.badge?.rootView).map {
            it?.setOnClickListener {
                val filtersFragment = FilterDialogFragment()
                filtersFragment.setOnEventListener(object : OnEventListener {
                    // After the dialog is confirmed the badge and tabs are redrawn from the
                    // feature's current state and the query is searched again with the current
                    // text.
                    override fun accept() {
                        bindBadgeCounter(
                            searchList.state.badgeCount,
                            searchList.state.branch
                        )
                        val query = binding?.searchView?.queryInput?.text.toString()
                        mWishes.onNext(SearchFeature.Wish.SearchCourses(query))
                    }

                    override fun postEvent(type: String) {
                    }
                })
                filtersFragment.show(
                    childFragmentManager,
                    "Filters"
                )
            }
        }
        showSelectedTabs(searchList.state.branch)
        // Each tab toggles its own selection, sends ApplyBranch or RefuseBranch for its branch and
        // then a search with the current text, so the search wish always comes after the branch
        // change.
        binding?.searchTab?.left?.setOnClickListener {
            val isSelected = !binding!!.searchTab.left.isSelected
            binding!!.searchTab.left.isSelected = isSelected

            val branch = mAppState.branchId("2d")
            if (isSelected) {
                mWishes.onNext(SearchFeature.Wish.ApplyBranch(branch))
            } else {
                mWishes.onNext(SearchFeature.Wish.RefuseBranch(branch))
            }

            val query = binding?.searchView?.queryInput?.text.toString()
            mWishes.onNext(SearchFeature.Wish.SearchCourses(query))
        }

        binding?.searchTab?.center?.setOnClickListener {
            val isSelected = !binding!!.searchTab.center.isSelected
            binding!!.searchTab.center.isSelected = isSelected
            val branch = mAppState.branchId("3d")
            if (isSelected) {
                mWishes.onNext(SearchFeature.Wish.ApplyBranch(branch))
            } else {
                mWishes.onNext(SearchFeature.Wish.RefuseBranch(branch))
            }
            val query = binding?.searchView?.queryInput?.text.toString()
            mWishes.onNext(SearchFeature.Wish.SearchCourses(query))
        }

        binding?.searchTab?.right?.setOnClickListener {
            val isSelected = !binding!!.searchTab.right.isSelected
            binding!!.searchTab.right.isSelected = isSelected
            val branch = mAppState.branchId("career")
            if (isSelected) {
                mWishes.onNext(SearchFeature.Wish.ApplyBranch(branch))
            } else {
                mWishes.onNext(SearchFeature.Wish.RefuseBranch(branch))
            }
            val query = binding?.searchView?.queryInput?.text.toString()
            mWishes.onNext(SearchFeature.Wish.SearchCourses(query))
        }

        // Two vertical decorations share one drawable; the custom one needs the drawable, while
        // the platform one keeps its default divider if the drawable cannot be found.
        val bottomDD = BaseDividerDecoration(binding!!.root.context, RecyclerView.VERTICAL)
        bottomDD.setDrawable(
            ContextCompat.getDrawable(binding!!.root.context, R.drawable.divider_item_europe)!!
        )
        val topDD = DividerItemDecoration(binding!!.root.context, RecyclerView.VERTICAL)
        ContextCompat.getDrawable(binding!!.root.context, R.drawable.divider_item_europe)?.let {
            topDD.setDrawable(it)
        }
        binding?.items?.addItemDecoration(bottomDD)
        binding?.items?.addItemDecoration(topDD)

        // onLoadMore
        endLess = object : EndlessRecyclerViewScrollListener(binding?.items!!.layoutManager as LinearLayoutManager) {}
        (endLess as EndlessRecyclerViewScrollListener).setOnLoadingMoreCallback(object : LoadMoreListener {
            // Called by the scroll listener near the end of the list; it asks for the next page of
            // the same query text.
            override fun loadMoreItems() {
                val query = binding?.searchView?.queryInput?.text.toString()
                mWishes.onNext(SearchFeature.Wish.LoadNextPage(query))
            }
        })
        binding?.items?.addOnScrollListener(endLess as EndlessRecyclerViewScrollListener)

        binding?.searchView?.queryInput?.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // Only the search action is consumed and hides the keyboard; returning false for
                // other actions leaves them to default handling.
                EditorInfo.IME_ACTION_SEARCH -> {
                    val query = binding?.searchView?.queryInput?.text.toString()
                    mWishes.onNext(SearchFeature.Wish.SearchCourses(query))
                    context?.let { it.hideKeyboard(v) }

                    true
                }
                else -> false
            }
        }

        // The flow is collected in the view's lifecycle scope, so it stops when the view is
        // destroyed and a new view starts a new collection.
        preferencesManager?.let { filtersManager ->
            filtersManager.observeFilters()
                .onEach { filters ->
                    mAdapter?.mItems?.clear()
                    // Rows are cleared before the search so the next page is not appended after
                    // results from the old filters.
                    val query = binding?.searchView?.queryInput?.text.toString()
                    mWishes.onNext(SearchFeature.Wish.SearchCourses(query, filters))
                }
                .catch { e ->
                    // errors while reading the cached filters are ignored
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Tells the transition code to use the tab animation for this screen.
     */
    override fun typeAnimation(): AnimationType {
        return AnimationType.TAB
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun accept(t: CourseViewModel?) {
        // States that arrive after the fragment is detached are dropped, since the view helpers
        // and resources are not available then.
        if (t == null || !isAdded) return

        // A full load hides the list behind the central loader; isLoadingMore keeps the rows and
        // shows only the bottom loader.
        if (t.isLoading) {
            showList(false)
            showLoading(true)
        } else {
            showList(true)
            showLoading(false)

            if (t.isLoadingMore) {
                showLoadingBottom(true)
            } else {
                // The badge uses the count from the view model, while the tabs use the branch list
                // read straight from the feature state.
                bindBadgeCounter(
                    t.badgeCounter,
                    searchList.state.branch
                )
                showLoadingBottom(false)
                mAdapter?.run {
                    // A first page clears the rows and resets the scroll listener so paging starts
                    // again from the top.
                    if (t.isFirstPage) {
                        mItems?.clear()
                        endLess?.reset()
                    }

                    // For example, with 40 courses in the model and 20 rows shown, drop skips the
                    // first 20 and adds the other 20; once the end page flag is set nothing is
                    // appended.
                    if (!t.isEndPage) {
                        // The model holds every course loaded so far, so only those past the rows
                        // already shown are added; a repeated state adds none.
                        mAdapter?.mItems!!.addAll(transformToViewModels(t).drop(mItems!!.size))
                    }

                    // The whole list is redrawn even when no rows were added.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Passes on only the CachedFilters state, handing its JSON to the callback; every other state
     * is ignored.
     */
    class ConsumerSearchFilters(private val cacheMethod: (String) -> Unit) :
        Consumer<SearchFeature.State> {
        override fun accept(news: SearchFeature.State) {
            if (news is SearchFeature.State.CachedFilters) {
                cacheMethod(news.json)
            }
        }
    }
}
