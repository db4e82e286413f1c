/*
 * Shows a paged list of course or series covers for one data source, driven by an MVICore feature.
 * onCreate gathers dependencies, sets up the list component, and makes two bindings. The feature's
 * state flows through CourseAndSeriesListModelTransformer into accept, and actions flow from the
 * wishes subject into the feature. onViewCreated reads the data source from the arguments and
 * sends the first load. The list's load-more callback sends the follow-up loads. A FeedTag source
 * requests series and any other source requests courses. accept turns each state into cover items
 * and hands them to the list component.
 */
package com.obnelia.artstation.learning.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.learning.cover.CoverSize
import app.learning.cover.MiddleCoverComponent
import app.learning.components.misc.SecondaryText2LineViewModel
import app.learning.di.LearningComponent
import app.auth.wrap.CoursesFeature
import app.state.cache.RequestTag
import ui.pagination.LoadMoreListener
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.feature.model.CourseAndSeriesListModelTransformer
import com.obnelia.artstation.learning.feature.model.CourseListViewModel
import com.obnelia.artstation.learning.ui.components.ISimpleListComponent
import com.obnelia.artstation.learning.ui.components.SimpleListComponent
import com.obnelia.artstation.learning.ui.content.ListCoursesContentImpl
import com.obnelia.artstation.learning.ui.content.ListCoursesFactoryBehaviourImpl
import com.obnelia.artstation.learning.utils.mappers.FormatMapper
import io.reactivex.subjects.PublishSubject
import io.reactivex.functions.Consumer
import java.util.Objects

class CourseListFragment :
    BaseContent(), IAnimationType, Consumer<CourseListViewModel> {

    /**
     * The feature that receives actions from mWishesPublisher and emits the state that accept
     * consumes.
     */
    lateinit var mCourses: CoursesFeature

    lateinit var mSimpleListComponent: ISimpleListComponent
    
    /**
     * Null until onViewCreated reads "data_source". The load-more callback dereferences it with
     * !!, so it must be set before the list asks for more items.
     */
    var mDataSource: RequestTag? = null
    
    lateinit var mDurationMapper: FormatMapper<Long>

    /**
     * A PublishSubject delivers only to current subscribers. It is therefore bound to mCourses in
     * onCreate, before onViewCreated sends the first action, or that action would be lost.
     */
    private var mWishesPublisher: PublishSubject<CoursesFeature.Action>? = null

    companion object {

        /**
         * Packs the title, the data source and the auto-play flag into the arguments; auto-play
         * defaults to false. onViewCreated reads "data_source" back and fails if it is missing.
         */
        fun newInstance(toolbarTitle: String?, sourceTag: RequestTag, isAutoPlay: Boolean = false): Fragment {
            val args = Bundle()

            args.putString("toolbar_title", toolbarTitle)
            args.putParcelable("data_source", sourceTag)
            args.putBoolean("is_auto_play", isAutoPlay)

            val fragment = CourseListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val learningComponent = LearningApp.getInstance().learningComponent as LearningComponent

        mGlobalRouter = learningComponent.globalRouterProvider.get()

        mContentRouter = learningComponent.contentRouterProvider.get()

        mAnalytics = Objects.requireNonNull(
            learningComponent.analyticsModule.provideAnalytics(),
            "Cannot return null from a non-@Nullable component method"
        )

        Objects.requireNonNull(learningComponent.apiModule)

        mCourses = CoursesFeature()

        val repositoryModule = learningComponent.repositoryModule
        val configuration = learningComponent.configurationProvider.get()
        Objects.requireNonNull(repositoryModule)

        mSimpleListComponent = SimpleListComponent(configuration)

        mDurationMapper = learningComponent.durationMapperProvider.get()

        mWishesPublisher = PublishSubject.create()

        // Runs before the component's toolbarTitle and isAutoPlay are read for the factory
        // behaviour below, so those reads see the values taken from the arguments.
        mSimpleListComponent.initArguments(savedInstanceState, arguments)

        // -------------------------------------------------------------------------------------------------------------
        // Binding
        // -------------------------------------------------------------------------------------------------------------

        val lifecycle = lifecycle
        
        mSimpleListComponent.onCreate(
            lifecycle,
            ListCoursesContentImpl(),
            ListCoursesFactoryBehaviourImpl(
                mSimpleListComponent.toolbarTitle,
                mSimpleListComponent.isAutoPlay,
            ),
        )

        // Both bindings follow the fragment lifecycle's create and destroy events, so they are
        // torn down when the fragment is destroyed.
        Binder(CreateDestroyBinderLifecycle(lifecycle)).run {
            bind(
                mCourses to this@CourseListFragment using CourseAndSeriesListModelTransformer()
            )
        }

        Binder(CreateDestroyBinderLifecycle(lifecycle)).apply {
            bind(mWishesPublisher!! to mCourses)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return mSimpleListComponent.onCreateView(inflater, container)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        mSimpleListComponent.onViewCreated()

        mSimpleListComponent.setUpLoadingMore(object : LoadMoreListener {
            override fun loadMoreItems() {
                // The source type is checked at the moment more items are requested, so it matches
                // the type used for the first load.
                if (mDataSource is RequestTag.FeedTag) {
                    mWishesPublisher?.onNext(CoursesFeature.Action.LoadMoreSeries(mDataSource!!))
                } else {
                    mWishesPublisher?.onNext(CoursesFeature.Action.LoadMoreCourses(mDataSource!!))
                }
            }
        })

        arguments?.run {
            // Throws if the argument is absent or is not a RequestTag. Reading it here, after the
            // load-more listener is set, is still before the first load is sent.
            mDataSource = getParcelable<Parcelable>("data_source")!! as RequestTag
            if (mDataSource is RequestTag.FeedTag) {
                mWishesPublisher?.onNext(CoursesFeature.Action.LoadSeries(mDataSource!!))
            } else {
                mWishesPublisher?.onNext(CoursesFeature.Action.LoadCourses(mDataSource!!))
            }
        }
    }

    override fun typeAnimation(): AnimationType {
        return AnimationType.MASTER_DETAILS
    }

    /**
     * Skips the state while the fragment is detached or a full load is running. During a load-more
     * it only shows the bottom spinner. Otherwise it rebuilds every item from the state and
     * replaces the list's contents.
     */
    override fun accept(courseList: CourseListViewModel?) {
        val typeCoverWidth: CoverSize = CoverSize.FULL
        // if activity is lost
        if (!isAdded) return

        if (courseList!!.isLoading)
            return

        // The existing items stay on screen; only the bottom spinner is shown until the next state
        // arrives.
        if (courseList.isLoadingMoreItems) {
            mSimpleListComponent.showBottomLoading(true)
            return
        }

        val listViewModel = arrayListOf<IViewModel>()

        // Series take precedence: courses are shown only when the series list is empty.
        if (courseList.mSeries.isNotEmpty()) {

            for (series in courseList.mSeries) {

                val categoryDuration = mDurationMapper.transform(series.duration)

                // With levels ["beginner", "advanced"] the first line is "Beginner" plus the to
                // string plus "advanced". With one level it is just "Beginner". The levels list
                // must not be empty.
                val secondaryText2LineViewModel = SecondaryText2LineViewModel(
                    if (series.levels.size > 1) {
                        "${
                            series.levels.first().replaceFirstChar(Char::uppercase)
                        } ${getString(R.string.to)} ${
                            series.levels.last()
                        }"
                    } else {
                        series.levels.first().replaceFirstChar(Char::uppercase)
                    },
                    categoryDuration.toString()
                )

                // The position is the index that indexOf finds in the list the item came from.
                val position = courseList.mSeries.indexOf(series)
                val marginOnTheSidesInDp: Float =
                    resources.getDimension(R.dimen.standard_margin_europe)

                listViewModel.add(
                    MiddleCoverComponent(
                        imageCoverUrl = series.mediumCoverUrl,
                        title = series.title,
                        author = series.instructors[0].fullName,
                        secondaryText2Line = secondaryText2LineViewModel,
                        typeCoverWith = typeCoverWidth,
                        hasSeries = true,
                        marginOnTheSidesInDp = marginOnTheSidesInDp,
                        hashId = series.hashId,
                        position = position,
                    )
                )
            }
        } else {
            for (course in courseList.mCourses) {

                val categoryDuration = mDurationMapper.transform(course.duration)

                val secondaryText2LineViewModel = SecondaryText2LineViewModel(
                    course.level,
                    categoryDuration.toString()
                )

                val position = courseList.mCourses.indexOf(course)

                // For storing hashid courses that have a series
                val hashId =
                    if (course.seriesCourse != null) course.seriesCourse!!.series!!.hashId else course.hashId

                val marginOnTheSidesInDp: Float =
                    resources.getDimension(R.dimen.standard_margin_europe)

                val hasSeries: Boolean = course.seriesCourse != null

                listViewModel.add(
                    MiddleCoverComponent(
                        imageCoverUrl = course.mediumCoverUrl,
                        title = course.title,
                        author = course.instructors[0].fullName,
                        secondaryText2Line = secondaryText2LineViewModel,
                        typeCoverWith = typeCoverWidth,
                        hasSeries = hasSeries,
                        marginOnTheSidesInDp = marginOnTheSidesInDp,
                        hashId = hashId,
                        position = position,
                    )
                )
            }
        }

        // Hands over the complete rebuilt list rather than only the new items.
        mSimpleListComponent.bindItems(listViewModel)
    }
}
