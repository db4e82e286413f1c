/*
 * Lists one instructor's courses by sending a search wish to the course search feature and turning
 * its results into full-size cover cards. The instructor id comes from saved state, or else from
 * the arguments, both under "instructor_id". onCreate connects the feature's output, through a
 * transformer, to accept, and the wish subject to the feature, both for the create-destroy
 * lifecycle. onViewCreated builds a fresh adapter and dividers and only then emits the search
 * wish, so results meet a ready adapter. accept rebuilds the whole list for every model that is
 * not loading.
 */
package com.obnelia.artstation.learning.ui.instructor.tabs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.EmptyRecyclerBindingBase
import app.learning.components.misc.SecondaryText2LineViewModel
import app.learning.cover.CoverSize
import app.learning.cover.MiddleCoverComponent
import app.learning.courses.SearchCoursesFeature
import app.ui.decoration.TopDividerDecoration

import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.feature.model.CourseViewModel
import com.obnelia.artstation.learning.feature.model.SearchCourseViewModelTransformer
import com.obnelia.artstation.learning.ui.BaseContent
import com.obnelia.artstation.learning.ui.content.ListCoursesContentImpl
import com.obnelia.artstation.learning.ui.content.ListCoursesFactoryBehaviourImpl
import com.obnelia.artstation.learning.utils.mappers.FormatMapper

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class CoursesFragment: BaseContent(), Consumer<CourseViewModel> {

    companion object {
        /**
         * Stores the id under the same "instructor_id" key that onCreate reads back.
         */
        fun newInstance(instructorId: Int): Fragment {
            val fragmentItemsStore = CoursesFragment()
            val bundle = Bundle()
            bundle.putInt("instructor_id", instructorId)
            fragmentItemsStore.arguments = bundle

            return fragmentItemsStore
        }
    }

    @Inject
    lateinit var mSearchFeature: SearchCoursesFeature
    @Inject
    lateinit var mDurationMapper: FormatMapper<Long>

    private var mInstructorId: Int? = null
    /**
     * Carries wishes into mSearchFeature once onCreate binds it; as a PublishSubject it drops
     * anything emitted before that binding.
     */
    private var mWishesPublisher = PublishSubject.create<SearchCoursesFeature.Wish>()

    private var binding: EmptyRecyclerBindingBase? = null
    var mAdapter: BaseAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val learningComponent = (LearningApp.instance.getLearningComponent())
        mGlobalRouter = learningComponent.globalRouter()
        mContentRouter = learningComponent.contentRouter()
        mAnalytics = learningComponent.analytics().provideAnalytics()
        CoursesFragment_MembersInjector.injectMSearchFeature(this, learningComponent.courseSearchFeature())
        CoursesFragment_MembersInjector.injectMDurationMapper(this, learningComponent.durationCourseFormatMapper())

        // getInt yields 0 when the key is absent, and the check below treats 0 as no id.
        if (savedInstanceState != null) {
            mInstructorId = savedInstanceState.getInt("instructor_id")
        }

        // Falls back to the arguments when the saved id is null or 0; arguments without the key
        // also give 0, and null arguments leave the id null.
        if (mInstructorId == null || mInstructorId == 0) {
            if (arguments != null) {
                mInstructorId = arguments?.getInt("instructor_id")
            }
        }

        // Feature states pass through the transformer built with "instructors" into accept; the
        // binding ends when the lifecycle is destroyed.
        Binder(CreateDestroyBinderLifecycle(lifecycle)).bind(
            Pair(
                mSearchFeature,
                this
            ) using SearchCourseViewModelTransformer("instructors"))
        // Forwards every wish from mWishesPublisher to the search feature for as long as the
        // fragment exists.
        Binder(CreateDestroyBinderLifecycle(lifecycle)).bind(
            Pair(
                mWishesPublisher,
                mSearchFeature
            ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_instructor_courses, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Define adapter
        val listContent = ListCoursesContentImpl()
        val listBehaviour = ListCoursesFactoryBehaviourImpl(getString(R.string.back))
        // A new, empty adapter per view; accept fills it.
        mAdapter = BaseAdapter(listContent, listBehaviour, ArrayList<IViewModel>())

        binding?.let {
            it.rvItems.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
        }

        // Both a top divider and a standard item divider are added, each with the same drawable.
        val decorationDivider = TopDividerDecoration(context = binding!!.root.context, orientation = LinearLayoutManager.VERTICAL)
        decorationDivider.divider = ContextCompat.getDrawable(binding!!.root.context, R.drawable.divider_item_europe)

        // If getDrawable returns null, the item divider keeps its default drawable.
        val dividerItemDecoration = DividerItemDecoration(binding!!.root.context, LinearLayoutManager.VERTICAL)
        ContextCompat.getDrawable(binding!!.root.context, R.drawable.divider_item_europe)?.let { drawable ->
            dividerItemDecoration.setDrawable(drawable)
        }
        binding?.rvItems?.addItemDecoration(decorationDivider)
        binding?.rvItems?.addItemDecoration(dividerItemDecoration)

        // Sent on every view creation, so a recreated view starts a new search; the id may still
        // be 0 or null when none was given.
        mWishesPublisher.onNext(
            SearchCoursesFeature.Wish.SearchInstructorCourses(
            mInstructorId
        ))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun accept(t: CourseViewModel?) {
        // The output binding lasts until destroy, so models can arrive while the fragment is
        // detached, when resources and the view cannot be used.
        if (!isAdded) {
            return
        }

        // A null model throws here; a loading model leaves the current list on screen.
        if (t!!.isLoading) {
            return
        }

        // Non-empty results replace the list: clear, build all cards in order, then add them in
        // one batch.
        if (t.mItems.isNotEmpty()) {
            mAdapter?.mItems?.clear()
            val listItems = arrayListOf<IViewModel>()
            // Each card's second line pairs the course level with the duration formatted by
            // mDurationMapper.
            t.mItems.forEach { course ->
                val hashId: String
                val secondLine =
                    SecondaryText2LineViewModel(course.level, mDurationMapper.transform(course.duration).toString())
                // A course in a series gets the series hash id; the !! assumes such a course
                // always has a series.
                if (course.seriesCourse != null) {
                    hashId = course.seriesCourse!!.series!!.hashId
                } else {
                    hashId = course.hashId.toString()
                }
                // The first instructor's name is used, so a course with no instructors throws;
                // position is indexOf's first match, so for entries A, B, A with equal A entries
                // the third card also gets 0.
                val courseViewModel = MiddleCoverComponent(
                    course.mediumCoverUrl,
                    course.title,
                    course.instructors[0].fullName,
                    secondLine,
                    CoverSize.FULL,
                    course.seriesCourse,
                    marginOnTheSidesInDp = resources.getDimension(R.dimen.standard_margin_europe),
                    hashId = hashId,
                    position = t.mItems.indexOf(course)
                )
                listItems.add(courseViewModel)
            }
            // mItems!! relies on the list created empty in onViewCreated.
            mAdapter?.run { mItems!!.addAll(listItems) }
        } else {
            // An empty result empties the list instead of keeping earlier courses.
            mAdapter?.clear()
        }
        //Refresh rv
        mAdapter?.notifyDataSetChanged()
    }
}
