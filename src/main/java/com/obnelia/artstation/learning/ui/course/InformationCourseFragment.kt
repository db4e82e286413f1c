/*
 * Shows a course's information tab as a recycler list with an optional description section, a
 * software section, a category section and a bottom spacer. onAttach takes the parent fragment as
 * its PlayerConnection. onCreate pulls routers and analytics from the app's LearningComponent and
 * builds the RecyclerViewManager. onViewCreated hands the manager the inflated list and binds from
 * the parent's CourseDetailsState. As a Consumer of CourseDetailsViewModel the fragment can also
 * receive details later, but bindView only fills the list while the manager holds no items.
 */
package com.obnelia.artstation.learning.ui.course

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.learning.components.misc.EmptySpaceViewModel
import app.learning.components.misc.TextLinePlutoViewModel
import app.learning.framed.FramedViewModel
import app.learning.header.Header3ViewModel
import app.databinding.ItemsRecyclerBinding
import app.course.model2.CourseDetails
import app.course.model2.Topic
import app.learning.di.LearningComponent
import app.learning.state.CourseDetailsState
import learning.components.text.TextComponent
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.components.virtual_list.FlexedList
import com.obnelia.artstation.learning.components.virtual_list.JustVerticalList
import com.obnelia.artstation.learning.feature.model.CourseDetailsViewModel
import com.obnelia.artstation.learning.ui.BaseContent
import com.obnelia.artstation.learning.ui.content.details.CategoryFactoryContentImpl
import com.obnelia.artstation.learning.ui.content.details.InformationFactoryContentImpl
import com.obnelia.artstation.learning.ui.content.details.SoftwareFactoryImpl
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager
import io.reactivex.functions.Consumer
import java.util.Objects

class InformationCourseFragment : BaseContent(), Consumer<CourseDetailsViewModel> {
    var binding: ItemsRecyclerBinding? = null
    /**
     * Set only in onAttach, and only when the parent fragment implements PlayerConnection; it
     * stays null otherwise.
     */
    var mPlayerListener: PlayerConnection? = null
    /**
     * Created once per fragment instance in onCreate, while the view may be created several times,
     * so one manager outlives each view.
     */
    var recyclerViewManager: RecyclerViewManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (parentFragment is PlayerConnection) {
            mPlayerListener = parentFragment as PlayerConnection
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the application's component is not a
        // LearningComponent.
        val component = LearningApp.getInstance().learningComponent as LearningComponent
        mGlobalRouter = component.globalRouterProvider.get()
        mContentRouter = component.contentRouterProvider.get()
        // requireNonNull throws with this message when analytics is null, so a missing binding
        // fails when the fragment is created rather than at first use.
        mAnalytics = Objects.requireNonNull(
            component.mAnalyticsModule.analytics,
            "Cannot return null from a non-@Nullable component method"
        )

        recyclerViewManager = RecyclerViewManager(InformationFactoryContentImpl(), null, lifecycle, { arrayListOf() })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The last argument is false because the fragment manager attaches the returned root
        // itself; the binding is kept for onViewCreated.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_course_details_information,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, 
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the binding or its items view is null; the list view reaches the
        // manager before any items are bound below.
        recyclerViewManager?.viewCreated(binding?.items!!)

        // Throws if no parent PlayerConnection was found in onAttach, or if primaryFeature.state
        // does not yield a CourseDetailsState; this fragment needs its parent to hold the course
        // state.
        val state = mPlayerListener?.primaryFeature!!.state as CourseDetailsState
        // With no course details yet, nothing is bound here, and accept can bind once details
        // arrive.
        val courseDetails: CourseDetails? = state.mCourseDetails
        courseDetails?.let { bindView(it) }
    }

    /**
     * Builds the list in display order and gives it to the manager only while the manager is
     * empty. Example: a course with a description, two software topics and no category topics
     * gives a header, a spacer, a text line, a header, one vertical list holding 2 rows and the
     * bottom spacer, which makes six items.
     */
    fun bindView(course: CourseDetails) {
        val listComponent = arrayListOf<IViewModel>()

        val hasDescription = course.hasDescription()
        if (hasDescription) {
            var string = getString(R.string.description)
            Header3ViewModel(string).also { listComponent += it }
            val dimension = resources.getDimension(R.dimen.standard_margin_south_america)
            // The dimension is already in pixels for the current density, so it is used as is.
            EmptySpaceViewModel(dimension).also { listComponent += it }
            // A null trimmedDescription shows an empty line; trimEnd drops trailing whitespace so
            // the text does not end in blank lines.
            val description: String = course.trimmedDescription?.trimEnd() ?: ""
            TextLinePlutoViewModel(description).also { listComponent += it }
        }

        val listSoftware = arrayListOf<IViewModel>()
        val listFramed = arrayListOf<IViewModel>()
        // Topics are split by an exact, case-sensitive type string and keep their order; a topic
        // of any other type appears in neither section.
        val topics = course.topics
        val softwareTopics = mutableListOf<Topic>()
        topics.forEach {
            if (it.type == "software") {
                softwareTopics.add(it)
            }
        }
        val topics2 = course.topics
        val categoryTopics = mutableListOf<Topic>()
        topics2.forEach {
            if (it.type == "category") {
                categoryTopics.add(it)
            }
        }
        for (topic in softwareTopics) {
            var softwareTitle = topic.title
            var logoUrl = topic.iconUrl
            var tag = topic.topicId
            // Each software row carries the title, the icon URL and the topicId as its tag.
            TextComponent(softwareTitle, logoUrl, tag).also { listSoftware += it }
        }
        for (topic in categoryTopics) {
            var softwareTitle = topic.title
            var tag = topic.topicId
            // Category items carry only the title and topicId, with no icon.
            FramedViewModel(softwareTitle, tag).also { listFramed += it }
        }
         // A section and its header are added only when the section has at least one item.
         if (listSoftware.isNotEmpty()) {
             var string = getString(R.string.software)
             Header3ViewModel(string).also { listComponent += it }
             SoftwareFactoryImpl().also { listComponent += JustVerticalList(it, listSoftware) }
         }
         if (listFramed.isNotEmpty()) {
             var string = getString(R.string.categories)
             Header3ViewModel(string).also { listComponent += it }
             CategoryFactoryContentImpl().also { listComponent += FlexedList(it, listFramed) }
         }
        val dimension = resources.getDimension(R.dimen.standard_margin_europe)
        // Bottom spacer, in pixels like the description spacer, added even when no section is
        // shown.
        EmptySpaceViewModel(dimension).also { listComponent += it }

        // If the manager already holds items, nothing changes, so a later call through accept does
        // not replace the first list.
        recyclerViewManager?.let { manager ->
            if (manager.getItems().isNullOrEmpty()) {
                manager.bindWithInitialization(items = listComponent)
            }
        }
    }

    /**
     * Updates are ignored while the fragment is not added, which keeps getString and resources
     * from being used when detached, and while details are still loading.
     */
    override fun accept(t: CourseDetailsViewModel?) {
        if (!isAdded) {
            return
        }
        // A null model throws here because of the !! after the safe call.
        if (t?.isLoadingDetails!!) {
            return
        }
        // Null course details leave the list as it is.
        t.mCourseDetails?.also { bindView(it) }
    }
}
