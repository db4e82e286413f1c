/*
 * Implements the reusable list screen. It keeps the title, source tag and auto-play flag from
 * bundles, inflates a layout with a toolbar, a RecyclerView and a bottom progress row, and hands
 * items to a RecyclerViewManager. onCreate must run before the other lifecycle calls, because it
 * injects the router and context and creates the manager. bindItems called before onCreate is
 * ignored.
 */
package com.obnelia.artstation.learning.ui.components

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentSimpleListBinding
import app.learning.di.LearningComponent
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.route.INavigation
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager
import androidx.lifecycle.LifecycleObserver
import ui.pagination.LoadMoreListener
import ui.pagination.PaginationScrollListener
import javax.inject.Inject

open class SimpleListComponent(var mConfiguration: ISimpleListConfiguration? = null) : LifecycleObserver,
    ISimpleListComponent {

    var mToolbarTitle: String? = null
    var mSourceTag: String? = null
    var mIsAutoPlay: Boolean = false
    @Inject
    lateinit var mRouterManager: INavigation

    @Inject
    lateinit var mContext: Context

    var binding: FragmentSimpleListBinding? = null

    var recyclerViewManager: RecyclerViewManager? = null


    /**
     * The first call, when the manager's items are null or empty, initializes the list. Later
     * calls append and hide the bottom spinner, so a second page of 20 goes after the first 20.
     */
    override fun bindItems(items: ArrayList<IViewModel>) {
        recyclerViewManager?.let {
            if (it.items.isNullOrEmpty()) {
                it.bindWithInitialization(items)
            } else if (it.items.isNotEmpty()) {
                it.bindWithAddedToEnd(items)
                showBottomLoading(false)
            }
        }

    }

    /**
     * Narrows the nullable interface type to String: a null or empty tag comes back as an empty
     * string.
     */
    override val sourceTag: String
        get() {
            return if (mSourceTag.isNullOrEmpty()) {
                ""
            } else {
                mSourceTag!!
            }
        }

    /**
     * Reads the context, so it throws if called before onCreate injects it. onViewCreated sets the
     * toolbar from mToolbarTitle directly, not from this fallback.
     */
    override val toolbarTitle: String?
        get() {
            return if (mToolbarTitle.isNullOrEmpty()) {
                mContext.getString(R.string.back)
            } else {
                mToolbarTitle
            }

        }

    /**
     * Values come from saved state first; arguments fill only what is still empty. Callers run it
     * before onCreate injects the context, so a missing title stays empty here and toolbarTitle
     * falls back to "back".
     */
    override fun initArguments(savedInstanceState: Bundle?, arguments: Bundle?) {

        savedInstanceState?.let {
            mToolbarTitle = it.getString("toolbar_title")
            mSourceTag = it.getString("tag_source", "")
            mIsAutoPlay = it.getBoolean("is_auto_play", false)
        }

        if (TextUtils.isEmpty(mToolbarTitle) && arguments != null) {
            mToolbarTitle = arguments.getString(
                "toolbar_title"
            )
        }



        if (TextUtils.isEmpty(mSourceTag) && arguments != null) {
            mSourceTag = arguments.getString("tag_source")
        }

        // Unlike the title and the tag, arguments always override the saved flag when present. A
        // missing key resets it to false.
        if (arguments != null) {
            mIsAutoPlay = arguments.getBoolean("is_auto_play", false)
        }

    }

    override val isAutoPlay: Boolean
        get() {
            return mIsAutoPlay
        }

    override fun onCreate(
        lifecycle: Lifecycle,
        factoryContent: IFactoryContent,
        behaviour: IFactoryBehaviour?
    ) {

        // Injection happens here rather than in the constructor, so the router and context stay
        // unset until this runs.
        val learningComponent: LearningComponent = LearningApp.instance
            .learningComponent as LearningComponent
        learningComponent.inject(this)


        recyclerViewManager = RecyclerViewManager(
            factoryContent,
            behaviour,
            lifecycle,
            { ArrayList() },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simple_list, container, false)

        return binding?.root
    }

    override fun onViewCreated() {
        val toolbar = binding?.toolbar?.toolbar
        toolbar?.title = mToolbarTitle
        binding?.toolbar?.toolbar?.setNavigationOnClickListener {
            mRouterManager.backOrExit()
        }

        // Both !! throw if onCreateView has not run first. The configuration runs before
        // viewCreated hands the recycler to the manager.
        mConfiguration?.setUpConfiguration(binding?.recycler!!, binding!!.root.context)

        recyclerViewManager?.viewCreated(binding?.recycler!!)

    }

    /**
     * The cast throws unless the RecyclerView uses a LinearLayoutManager. Nothing happens before
     * the view exists, and each call adds another scroll listener.
     */
    override fun setUpLoadingMore(loadMoreListener: LoadMoreListener?) {
        binding?.recycler?.let {
            val scrollListener: PaginationScrollListener =
                object :
                    PaginationScrollListener(it.layoutManager as LinearLayoutManager) {

                }
            scrollListener.setOnLoadingMoreCallback(loadMoreListener)
            it.addOnScrollListener(scrollListener)
        }

    }

    /**
     * GONE rather than INVISIBLE, so the hidden progress row takes no space under the list.
     */
    override fun showBottomLoading(isShow: Boolean) {
        if (isShow) {
            binding?.bottomLoading?.bottomProgressContainer?.visibility = View.VISIBLE
        } else {
            binding?.bottomLoading?.bottomProgressContainer?.visibility = View.GONE
        }
    }
}
