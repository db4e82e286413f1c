/*
 * Shows a bottom dialog of course search filters backed by an injected SearchCoursesFeature. In
 * onCreate the feature's current state is read once to build the row list: sort and level
 * selectors, category and software detail rows, and apply and clear buttons. That list goes to a
 * RecyclerViewManager together with content and behaviour factories. Taps on sort and level rows
 * become Wishes sent to the feature. Feature news returns through ConsumerSearchFilters, which is
 * bound for the create–destroy lifecycle and updates the level selectors in place.
 */
package com.obnelia.artstation.learning.ui.filters

import android.os.Bundle

import androidx.core.content.ContextCompat

import app.core.analytics.events.ScreenViewEvent
import app.learning.buttons.ButtonIcon
import app.learning.label.LabelComponent1 as LabelComponent
import app.learning.filters.CategoryToggleListener
import app.learning.filters.LevelToggleListener
import app.learning.base.SelectableViewModel
import app.learning.base.SelectorViewModel
import app.learning.components.misc.EmptySpaceViewModel
import app.learning.di.LearningComponent
import app.learning.courses.SearchCoursesFeature

import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.components.MasterDetailsComponent3
import com.obnelia.artstation.learning.components.virtual_list.JustVerticalList
import com.obnelia.artstation.learning.components.virtual_list.VirtualListComponent
import com.obnelia.artstation.learning.feature.states.SearchCourseState
import com.obnelia.artstation.learning.ui.BaseBottomDialogFragment
import com.obnelia.artstation.learning.ui.content.FilterFactoryBehaviourImpl
import com.obnelia.artstation.learning.ui.content.FilterFactoryContentImpl
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager

import io.reactivex.functions.Consumer

import javax.inject.Inject

class FilterDialogFragment : BaseBottomDialogFragment() {
    override fun getTitle(): String =
        getString(R.string.filters)

    /**
     * Filled by component.inject in onCreate, so it must not be read before that call; reading a
     * lateinit field too early throws.
     */
    @Inject
    lateinit var searchFeature: SearchCoursesFeature

    /**
     * Reacts only to ViewUpdateLevel and ignores every other value.
     */
    class ConsumerSearchFilters(
            var recyclerViewManager: RecyclerViewManager
    ) : Consumer<SearchCoursesFeature.State> {
        override fun accept(state: SearchCoursesFeature.State) {
            when (state) {
                is SearchCoursesFeature.State.ViewUpdateLevel -> {
                    // Targets the row registered with id LEVEL, which is the level
                    // JustVerticalList built in onCreate with mId = LEVEL, and edits it inside the
                    // lambda.
                    recyclerViewManager.itemChangedById(LEVEL)
                    { component ->
                        if(component is VirtualListComponent) {
                            for (it in component.items) {
                                // Matches by id, so levelId 2 with isSelected true marks the
                                // Intermediate selector. The sort list also uses ids 0–2, but it
                                // sits under SORT and is not reached here.
                                if (it is SelectableViewModel && it.id == state.levelId) {
                                    it.selected = state.isSelected
                                    // Level ids 1–3 are distinct within the list, so the first
                                    // match is the only one.
                                    break
                                }
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /***
     * On create fragment.
     * Provide UI and listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the manager is built, because the row builder and the
        // behaviour factory both use searchFeature.
        val component = (LearningApp.instance.learningComponent as LearningComponent)
        component.inject(this)

        // The manager gets the content factory, the behaviour factory, the fragment lifecycle and
        // a lambda that supplies the rows in display order.
        recyclerViewManager = RecyclerViewManager(
                FilterFactoryContentImpl(),
                FilterFactoryBehaviourImpl(onEventListener, searchFeature, childFragmentManager) {
                    // The filters are saved before the dialog closes. dismissAllowingStateLoss
                    // still dismisses after the fragment's state has been saved.
                    searchFeature.accept(SearchCoursesFeature.Wish.SaveFilters)
                    dismissAllowingStateLoss()
                },
                lifecycle,
                {
            // The rows are built from searchFeature.state at the moment the lambda runs. For sort
            // == 1, only Trending starts selected; a sort outside 0–2 leaves all three sort
            // selectors unselected.
            arrayListOf<IViewModel>(
                    // Sort by
                    LabelComponent(getString(R.string.sort_by)),
                    JustVerticalList(
                            FilterFactoryContentImpl(),
                            arrayListOf(
                                    SelectorViewModel(
                                            getString(R.string.most_relevant),
                                            selected = searchFeature.state.sort == SORT_RELEVANT,
                                            id = SORT_RELEVANT
                                    ),
                                    SelectorViewModel(
                                            getString(R.string.trending),
                                            selected = searchFeature.state.sort == SORT_TRENDING,
                                            id = SORT_TRENDING
                                    ),
                                    SelectorViewModel(
                                            getString(R.string.latest),
                                            selected = searchFeature.state.sort == SORT_LATEST,
                                            id = SORT_LATEST
                                    )
                            ),
                            CategoryToggleListener {
                                // Sends the tapped selector's id as the new sort, for example 2
                                // for Latest.
                                searchFeature.accept(SearchCoursesFeature.Wish.SetSortBy(it.mId!!))
                            },
                            mId = SORT
                    ),
                    // Level
                    LabelComponent(getString(R.string.level)),
                    JustVerticalList(
                            FilterFactoryContentImpl(),
                            arrayListOf(
                                    SelectorViewModel(
                                            getString(R.string.beginner),
                                            (searchFeature.state as SearchCourseState).level?.contains(LEVEL_BEGINNER),
                                            id = LEVEL_BEGINNER
                                    ),
                                    SelectorViewModel(
                                            getString(R.string.intermediate),
                                            (searchFeature.state as SearchCourseState).level?.contains(LEVEL_INTERMEDIATE),
                                            id = LEVEL_INTERMEDIATE
                                    ),
                                    SelectorViewModel(
                                            getString(R.string.advanced),
                                            (searchFeature.state as SearchCourseState).level?.contains(LEVEL_ADVANCED),
                                            id = LEVEL_ADVANCED
                                    )
                            ),
                            LevelToggleListener {
                                // Uses the selector's current flag: a selected level gets
                                // RemoveLevel and an unselected one gets AddLevel, so each tap
                                // inverts membership. With level {1}, tapping Beginner sends
                                // RemoveLevel(1).
                                if(it.selected) {
                                    searchFeature.accept(SearchCoursesFeature.Wish.RemoveLevel(it.mId))
                                } else {
                                    searchFeature.accept(SearchCoursesFeature.Wish.AddLevel(it.mId))
                                }
                            },
                            mId = LEVEL
                    ),
                    // More Filters
                    LabelComponent(getString(R.string.more_filters)),
                    MasterDetailsComponent3(
                            getString(R.string.categories),
                            ArrayList((searchFeature.state as SearchCourseState).categoryItems?.map { it.title!!.trim() }!!),
                            CATEGORY
                    ),
                    MasterDetailsComponent3(
                            getString(R.string.software),
                            ArrayList((searchFeature.state as SearchCourseState).softwareItems?.map { it.title!!.trim() }!!),
                            SOFTWARE
                    ),
                    EmptySpaceViewModel(
                            resources.getDimension(R.dimen.standard_margin_asian)
                    ),
                    ButtonIcon(
                            title = getString(R.string.get_started),
                            background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_rounded_blue_sea_state) },
                            id = APPLY_FILTERS
                    ),
                    EmptySpaceViewModel(
                            resources.getDimension(R.dimen.standard_margin_asian)
                    ),
                    ButtonIcon(
                            title = getString(R.string.clear_filters),
                            id = CLEAR_FILTERS
                    ),
                    EmptySpaceViewModel(
                            resources.getDimension(R.dimen.standard_margin_asian)
                    )
            )
        })

        // The news subscription lasts from create to destroy. The non-null assertion holds because
        // the manager was assigned just above.
        Binder(CreateDestroyBinderLifecycle(lifecycle)).bind(
                searchFeature.news to ConsumerSearchFilters(recyclerViewManager!!)
        )
    }

    /**
     * Row ids (1–7), level ids (1–3) and sort ids (0–2) overlap in value, so an id only has
     * meaning within its own group.
     */
    companion object {
        const val DISCIPLINE = 1
        const val SOFTWARE = 2
        const val CATEGORY = 3
        const val APPLY_FILTERS = 4
        const val CLEAR_FILTERS = 5
        const val LEVEL = 6
        const val SORT = 7



        /**
         * Compared with the state's level collection, sent in AddLevel and RemoveLevel, and
         * matched against levelId in ConsumerSearchFilters.
         */
        const val LEVEL_BEGINNER = 1
        const val LEVEL_INTERMEDIATE = 2
        const val LEVEL_ADVANCED = 3

        /**
         * Compared with state.sort to preselect one option and sent by SetSortBy.
         */
        const val SORT_RELEVANT = 0
        const val SORT_TRENDING = 1
        const val SORT_LATEST = 2
    }

    /***
     * On resume screen.
     * Report the screen view to analytics.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog reports another view. If mAnalytics is
        // null, nothing is tracked.
        this.mAnalytics?.track(ScreenViewEvent())
    }
}
