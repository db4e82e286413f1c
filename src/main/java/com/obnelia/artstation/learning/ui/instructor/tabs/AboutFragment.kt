/*
 * Shows the instructor's bio as one text line in a recycler list, read from the instructor
 * feature's current state when the view is created. onCreate takes the routers, analytics and
 * instructor feature from the learning component and builds the recycler manager. onViewCreated
 * then adds a transparent divider, hands the recycler to that manager and binds the instructor if
 * the state already holds one. The manager is only initialized while its item list is empty, so
 * the bio is set once per manager.
 */
package com.obnelia.artstation.learning.ui.instructor.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.course.model2.Instructor
import app.databinding.RecyclerBinding
import app.learning.components.misc.TextLinePlutoViewModel
import app.learning.instructor.InstructorFeature
import app.learning.screen.BaseFragment
import app.learning.state.InstructorState
import app.ui.decoration.TopDividerDecoration

import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.feature.model.InstructorViewModel
import com.obnelia.artstation.learning.ui.content.details.InformationFactoryContentImpl
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager

import io.reactivex.functions.Consumer

import javax.inject.Inject

class AboutFragment: BaseFragment(), Consumer<InstructorViewModel> {

    @Inject
    lateinit var mInstructorFeature: InstructorFeature

    private var binding: RecyclerBinding? = null
    var recyclerViewManager: RecyclerViewManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val learningComponent = (LearningApp.instance.getLearningComponent())
        mGlobalRouter = learningComponent.globalRouter()
        mContentRouter = learningComponent.contentRouter()
        mAnalytics = learningComponent.analytics().provideAnalytics()
        // The feature is set through the members injector before any view callback runs, because
        // onViewCreated casts its state straight away.
        AboutFragment_MembersInjector.injectMInstructorFeature(this, learningComponent.instructorFeature())

        // Built once per fragment instance rather than per view, so the emptiness check in
        // bindView sees items bound by an earlier view of this fragment.
        recyclerViewManager = RecyclerViewManager(InformationFactoryContentImpl(), null, lifeCircle = lifecycle, addUIComponent = { ArrayList() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_instructor_about, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val decorationDivider = TopDividerDecoration(context = binding!!.root.context, orientation = LinearLayoutManager.VERTICAL)
        decorationDivider.divider = ContextCompat.getDrawable(binding!!.root.context, R.drawable.divider_item_europe_transparent)
        binding?.recycler?.addItemDecoration(decorationDivider)

        // Runs after onCreateView has set binding; the !! assumes the inflated layout has a
        // recycler.
        recyclerViewManager?.viewCreated(binding?.recycler!!)

        (mInstructorFeature.state as InstructorState).run {
            // bindView is called only here, so the bio reflects the state as it stands at view
            // creation, and nothing is shown when no instructor is loaded yet.
            instructor?.let {
                bindView(it)
            }
        }
    }

    private fun bindView(instructor: Instructor) {
        val items = arrayListOf<IViewModel>()
        TextLinePlutoViewModel(text = instructor.bio).let { items.add(it) }

        // A null manager also counts as empty, but then the safe call below does nothing.
        val isEmpty = recyclerViewManager?.getItems().isNullOrEmpty()
        if (isEmpty) {
            recyclerViewManager?.bindWithInitialization(items)
        }
    }

    override fun accept(t: InstructorViewModel?) {
        TODO("Not yet implemented")
    }
}
