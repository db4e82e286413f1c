/*
 * Shows a course's description list in a RecyclerView: either the chapters of one course, or the
 * courses of a series, each of which can be expanded in place into its own chapter list. Three
 * MVICore binders connect the fragment to the parent's primaryFeature. UI wishes go from
 * mWishesPublisherModel into the feature, feature state is transformed into a
 * CourseDetailsViewModel and handled by accept, and feature news reaches UpdatingView, which edits
 * list rows in place. onAttach must run before onCreate, which needs mPlayerListener, and the
 * binding from onCreateView must exist before any state is drawn. Row clicks only send wishes; the
 * visible changes come back through the state and news streams.
 */
package com.obnelia.artstation.learning.ui.course

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration

import app.course.model2.Chapter
import app.course.model2.CourseDetails
import app.course.model2.SeriesModel
import app.net.filter.Condition
import app.net.filter.ItemSelector
import app.grid.click.ChapterItemState
import app.grid.click.ChapterViewModel
import app.learning.cover.SeriesComponent
import app.databinding.FragmentCourseDetailsDescriptionBinding
import app.learning.state.CourseDetailsState
import app.auth.session.CourseStore

import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.components.virtual_list.JustVerticalList
import com.obnelia.artstation.learning.components.virtual_list.VirtualListComponent
import com.obnelia.artstation.learning.feature.model.CourseDetailsModelTransformer
import com.obnelia.artstation.learning.feature.model.CourseDetailsViewModel
import com.obnelia.artstation.learning.ui.BaseContent
import com.obnelia.artstation.learning.ui.content.details.ChapterClickBehaviour
import com.obnelia.artstation.learning.ui.content.details.CommonClickBehaviour
import com.obnelia.artstation.learning.ui.content.details.CourseDetailsFactoryContentImpl
import com.obnelia.artstation.learning.ui.content.details.SeriaClickBehaviour
import com.obnelia.artstation.learning.utils.mappers.FormatMapper
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager

import io.reactivex.subjects.PublishSubject

import io.reactivex.functions.Consumer

import java.util.ArrayList

import javax.inject.Inject

class DescriptionCourseFragment
    : BaseContent(), Consumer<CourseDetailsViewModel> {
    // Single outlet for every user intent on this screen; onCreate binds it into the parent's
    // feature, which reacts to each wish.
    val mWishesPublisherModel: PublishSubject<CourseStore.CourseWish> = PublishSubject.create()

    // Set in onCreateView; both bind methods force rvItems non-null, so they may only run while
    // the view exists.
    var binding: FragmentCourseDetailsDescriptionBinding? = null
    // The parent fragment when it implements PlayerConnection; its primaryFeature supplies state,
    // news and the current chapter, and it is forced non-null in onCreate and in the bind methods.
    var mPlayerListener: PlayerConnection? = null
    // Injected in onAttach; turns a chapter's video duration into display text, and its result is
    // forced non-null.
    @Inject
    lateinit var mDurationMapper: FormatMapper<Long>

    // Created in onCreate and shared by both bind methods and UpdatingView, which treats it as the
    // adapter whose items list it edits directly.
    var recyclerViewManager: RecyclerViewManager? = null

    // Builds one ChapterViewModel per chapter of the course, marks the chapter the feature is
    // playing, then attaches the manager to rvItems and hands it the rows.
    private fun bindChapters(courseDetails: CourseDetails) {
        val chapters: List<Chapter> = courseDetails.chapters
        val items = ArrayList<IViewModel>()
        chapters.forEach { chapter ->
            val duration: String = mDurationMapper.transform(chapter.video.duration)!!

            // 1-based position from indexOf, which returns the first equal chapter; e.g. the third
            // chapter puts 3 into the formatted title.
            val itemNumber = chapters.indexOf(chapter) + 1
            val tittle = String.format(getString(R.string.format_chapter_title),
                    itemNumber, chapter.title)
            // A chapter counts as playing when its id equals the id of the feature state's current
            // chapter.
            val isPlaying: Boolean = mPlayerListener?.primaryFeature!!
                .state.currentChapter?.id == chapter.id
            val chapterViewModel = ChapterViewModel(
                    courseDetails.id,
                    tittle,
                    duration,
                    chapter.id, isPlaying,
                    getChapterState(isPlaying, chapter)
            )

            // The playing chapter is built with SELECTED from getChapterState and then set to
            // VIEWED here, so it ends as VIEWED while its isPlaying flag stays true.
            if (isPlaying) {
                chapterViewModel.state = ChapterItemState.VIEWED
            }

            items.add(chapterViewModel)
        }



        // Nothing is drawn until onCreate has created the manager.
        recyclerViewManager?.let {
            val decorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_item_asian)?.let { drawable ->
                decorator.setDrawable(drawable)
            }
            // Unlike bindSeries, no decoration count is checked here, so each call adds another
            // divider.
            binding?.rvItems?.addItemDecoration(decorator)

            // The manager is attached to the RecyclerView first; bindWithInitialization then
            // receives the chapter rows.
            recyclerViewManager?.viewCreated(binding?.rvItems!!)

            it.bindWithInitialization(items)
        }
    }

    // Builds one SeriesComponent per course of the series, attaches the manager to rvItems, and,
    // when autoplay is on, asks the feature to expand the first course.
    private fun bindSeries(seriesModel: SeriesModel) {
        val items = ArrayList<IViewModel>()
        seriesModel.courses.forEach { course ->
            val itemNumber = seriesModel.courses.indexOf(course) + 1

            val previewCourseUrl = course.mediumCoverUrl

            // Label shown for each course; e.g. the second course becomes the part string followed
            // by " 2".
            val chapterTitle = getString(R.string.part) + " " + itemNumber

            val courseTittle = course.title

            // Course descriptions arrive as HTML and are reduced to plain text; the overload with
            // flags exists only from API 24 (N), so older devices use the single-argument form.
            val courseDescription = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(course.description, Html.FROM_HTML_MODE_COMPACT).toString()
            else Html.fromHtml(course.description).toString()

            val courseId = course.id

            // Every series row starts unselected; selection is set later by news handling.
            items.add(SeriesComponent(previewCourseUrl, chapterTitle, courseTittle, courseDescription, courseId, false))
        }

        recyclerViewManager?.let {

            // Dividers are added only when the list has no decoration yet, so repeated state
            // updates don't stack them.
            val isNotContainDecorator: Boolean =
                    binding?.rvItems?.itemDecorationCount == 0
            if (isNotContainDecorator) {

                val decorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_item_europe)?.let { drawable ->
                    decorator.setDrawable(drawable)
                }
                binding?.rvItems?.addItemDecoration(decorator)

                val divider = DividerItemDecoration(
                        binding!!.root.context,
                        DividerItemDecoration.VERTICAL
                )
                ContextCompat.getDrawable(
                        binding!!.root.context,
                        R.drawable.divider_item_europe)
            }

            recyclerViewManager?.viewCreated(binding?.rvItems!!)
            it.bindWithInitialization(items)
            // With autoplay on, asks for row 0, the first course of the series, to be expanded,
            // taking the course id from the feature state, which must be a CourseDetailsState for
            // the cast to succeed.
            if (mPlayerListener!!.isAutoPlay) {
                mWishesPublisherModel.onNext(
                        CourseStore.CourseWish.ExpandChaptersWish(
                                (mPlayerListener!!
                                        .primaryFeature!!.state as CourseDetailsState).mCourseDetails
                                        ?.id, 0)
                )
            }
        }
    }

    // Priority is playing, then viewed, then new; e.g. a viewed chapter that is playing gets
    // SELECTED.
    private fun getChapterState(isPlaying: Boolean, chapter: Chapter): ChapterItemState {
        return when {
            isPlaying -> ChapterItemState.SELECTED
            chapter.isViewed -> ChapterItemState.VIEWED
            else -> ChapterItemState.NEW
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so the duration mapper is ready before onCreate. The player
        // connection comes from the parent fragment, which must implement PlayerConnection for
        // onCreate to succeed.
        val appComponent = LearningApp.instance
            .learningComponent

        appComponent.inject(this)

        if (parentFragment is PlayerConnection) {
            mPlayerListener = parentFragment as PlayerConnection
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each binder connects in onCreate and disconnects in onDestroy through
        // CreateDestroyBinderLifecycle; this one feeds UI wishes into the feature.
        Binder(CreateDestroyBinderLifecycle(lifecycle))
            .bind(
                    Pair(
                            mWishesPublisherModel,
                            mPlayerListener?.primaryFeature!!
                    )
            )

        // Feature state is mapped by CourseDetailsModelTransformer into a CourseDetailsViewModel
        // and delivered to accept.
        Binder(
                CreateDestroyBinderLifecycle(lifecycle))
            .bind(
                    Pair(
                            mPlayerListener?.primaryFeature!!,
                            this
                    ) using CourseDetailsModelTransformer(requireContext())
            )


        // News events go to UpdatingView, which patches individual rows instead of rebuilding the
        // list.
        Binder(
                CreateDestroyBinderLifecycle(lifecycle))
            .bind(Pair(
                    mPlayerListener?.primaryFeature!!.news,
                    UpdatingView()
            ))

        // Click behaviours only emit wishes: a chapter click plays chapter it.id with it.number,
        // and a series click expands or collapses the course at that row index. The lambda
        // supplies an empty initial list.
        this.recyclerViewManager = RecyclerViewManager(
                CourseDetailsFactoryContentImpl(),
                CommonClickBehaviour(
                        ChapterClickBehaviour {
                            mWishesPublisherModel.onNext(
                                    CourseStore.CourseWish.PlayChapter(
                                            it!!.number, it.id))
                        },
                        SeriaClickBehaviour(  { courseId, index ->
                            mWishesPublisherModel.onNext(
                                    CourseStore.CourseWish.ExpandChaptersWish(courseId, index)
                            ) },
                                { courseId, index ->
                                mWishesPublisherModel.onNext(
                                        CourseStore.CourseWish.CollapseChaptersWish(courseId, index))})
                ), lifecycle,
            { ArrayList<IViewModel>() }, BaseAdapter.AdapterUpdates.SHOULD_BE_UPDATED_ALL_ADAPTER
        )

    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        // Inflated without attaching to the container; the fragment host attaches the returned
        // root.
        binding = DataBindingUtil.inflate<FragmentCourseDetailsDescriptionBinding>(inflater,
                R.layout.fragment_course_details_description, container, false)

        return binding?.root
    }

    // Ignores states while details are loading, and draws only when details exist and mState is
    // exactly "loaded_course" (case-sensitive). A current series takes precedence over the
    // course's own chapters.
    override fun accept(t: CourseDetailsViewModel?) {
        if (t?.isLoadingDetails!!) {
            return
        } else
            if (t!!.mCourseDetails != null
                    && t.mState.equals("loaded_course", ignoreCase = false)) {
            if (t.mCurrentSeria != null) {
                bindSeries(t.mCurrentSeria!!)
            } else {
                bindChapters(t.mCourseDetails!!)
            }

        }
    }

    // Consumer of feature news that edits recyclerViewManager.items in place and sends the
    // matching notify calls, so list positions must stay in step with what the adapter has been
    // told.
    inner class UpdatingView : Consumer<CourseStore.CourseChange> {

        override fun accept(change: CourseStore.CourseChange?) {
            // News can arrive while the fragment is not attached, when string resources and the
            // list views are not usable.
            if (!isAdded) {
                return
            }

            when (change) {

                is CourseStore.CourseChange.PlayingChapter -> {

                    recyclerViewManager?.let { adapter ->

                        val items = adapter.items

                        // Set when any top-level chapter row exists, so the whole list is
                        // refreshed after the loop.
                        var flag = false
                        val iterator: MutableIterator<IViewModel> = items.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (item is ChapterViewModel) {

                                // A chapter row is selected only when both its id and its number
                                // match the news; number is compared with the course id.
                                item.isSelected = item.mId == change.chapterId && item.number == change.courseId
                                flag = true
                            }
                            if (item is JustVerticalList) {
                                val select = item

                                // The playing course's expanded list is kept, and its nested
                                // chapters are reselected by the same rule.
                                if (select.mId == change.courseId) {

                                    select.items.forEach {

                                        if (it is ChapterViewModel) {

                                            val isSelect =
                                                    it.id == change.chapterId  && it.number == change.courseId
                                            it.isSelected = isSelect

                                        }
                                    }
                                    adapter.notifyItemChanged(adapter.items.indexOf(item))



                                } else {
                                    // Any other course's expanded list is removed, so only the
                                    // playing course stays open. The index is read before removal,
                                    // so index - 1 is still the series row above it; e.g. a list
                                    // at 4 is removed and the series at 3 is unselected.
                                    val index = adapter.items.indexOf(item)
                                    iterator.remove()
                                    when (val ite = adapter.items.get(index - 1)) {
                                        is SeriesComponent -> {

                                               ite.isSelected  = false

                                            adapter.notifyItemChanged(index-1

                                            )
                                        }
                                    }
                                    adapter.notifyItemRangeRemoved(index, 1)
                                }
                            }
                        }
                        if (flag) {
                            adapter.notifyDataChanged()
                        }
                        // Finds the series row for the playing course. If the row after it is not
                        // already an expanded list, the series row is selected and an expand wish
                        // is sent for its position. When that series row is last, index equals
                        // size and no wish is sent.
                        val virtual = ItemSelector.getInstance().findByFilterId(change.courseId!!, adapter.items, object :
                            Condition<IViewModel> {
                            override fun isSatisfy(model: IViewModel): Boolean {
                                return model is SeriesComponent
                            }
                        })
                        if (virtual != null) {
                            val index = 1 + adapter.items.indexOf(virtual)

                            if (index < adapter.items.size && adapter.items.get(index) !is VirtualListComponent) {
                                val component = virtual as SeriesComponent
                                component.isSelected  = true
                                // index - 1 is the series row's own position, which the
                                // ExpandChapters handling below uses to insert the list right
                                // under it.
                                mWishesPublisherModel.onNext(CourseStore.CourseWish.ExpandChaptersWish(virtual.id, index-1))
                                return
                            }
                        }

                    }
                }

                is CourseStore.CourseChange.GettingCourseDetails -> {
                    // Nothing to update here
                }
                is CourseStore.CourseChange.CollapseChapters -> {
                    // Acts only when an expanded list matching this course id exists. Every such
                    // list with this course id is removed, then the series row at change.index is
                    // unselected. The removal notice at index + 1 assumes the list sat directly
                    // below that row.
                    recyclerViewManager?.let { adapter ->

                        val virtual = ItemSelector.getInstance().findByFilterId(change.courseId!!, adapter.items, object :
                            Condition<IViewModel> {
                            override fun isSatisfy(model: IViewModel): Boolean {
                                return model is VirtualListComponent
                            }
                        })

                        if (virtual != null) {


                            val iterator: MutableIterator<IViewModel> = adapter.items.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if (next is VirtualListComponent
                                    && next.mId == change.courseId) {
                                    iterator.remove()
                                }
                            }
                            val series = adapter.items.get(change.index!!)
                            when (series) {
                                is SeriesComponent -> {
                                    series.isSelected = false
                                    adapter.notifyItemChanged(change.index)
                                }
                            }

                            adapter.notifyItemRangeRemoved(change.index + 1, 1)
                        }  else {
                            return
                        }
                    }
                }
                is CourseStore.CourseChange.ExpandChapters -> {
                    // Skipped when an expanded list for the course is already present, so repeated
                    // expand news doesn't insert it twice. Chapter rows are built as in
                    // bindChapters but with the course id from the news, then wrapped in a
                    // JustVerticalList and inserted right after the series row; e.g. a series at 2
                    // gives a list at 3.
                    recyclerViewManager?.let { adapter ->

                        val virtual = ItemSelector.getInstance().findByFilterId(change.courseId!!, adapter.items, object :
                            Condition<IViewModel> {
                            override fun isSatisfy(model: IViewModel): Boolean {
                                return model is VirtualListComponent
                            }
                        })

                        if (virtual == null) {
                            val componentsChapters = ArrayList<IViewModel>()
                            change.chapters?.let { chapters ->
                                chapters.forEach { chapter ->
                                    val duration: String = mDurationMapper.transform(chapter.video.duration)!!

                                    // Numbering restarts at 1 for each expanded course.
                                    val itemNumber = change.chapters!!.indexOf(chapter) + 1
                                    val tittle = String.format(getString(R.string.format_chapter_title),
                                            itemNumber, chapter.title)
                                    val isPlaying: Boolean = mPlayerListener?.primaryFeature!!
                                        .state.currentChapter?.id == chapter.id
                                    val chapterViewModel = ChapterViewModel(
                                            change.courseId,
                                            tittle,
                                            duration,
                                            chapter.id, isPlaying,
                                            getChapterState(isPlaying, chapter)
                                    )

                                    if (isPlaying) {
                                        chapterViewModel.state = ChapterItemState.VIEWED
                                    }

                                    componentsChapters.add(chapterViewModel)
                                }

                                val component = JustVerticalList(
                                        CourseDetailsFactoryContentImpl(),
                                        componentsChapters,
                                        ChapterClickBehaviour {
                                                    mWishesPublisherModel.onNext(
                                                            CourseStore.CourseWish.PlayChapter(
                                                                    it!!.number, it.id))

                                        }, change.courseId

                                )

                                val  series = adapter.items.get(change.index!!)
                                when (series) {
                                    is SeriesComponent -> {
                                        series.isSelected = true
                                        adapter.notifyItemChanged(change.index)
                                    }
                                }
                                adapter.items.add(change.index + 1, component)
                                adapter.notifyItemRangeInserted(change.index + 1, 1)
                            }

                        } else {
                            return
                        }
                    }
                }
                else -> {}

            }
        }
    }
}
