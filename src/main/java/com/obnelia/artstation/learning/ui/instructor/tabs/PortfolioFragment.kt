/*
 * Offers a button that passes the instructor's username to MainAppLauncher.openMainApp. onCreate
 * takes the routers, analytics and instructor feature from the learning component. onViewCreated
 * sets the click listener and then reads the username from the feature's current state. The
 * listener reads mUserName only when clicked, so it uses whatever bindView stored and does nothing
 * while the name is null or empty.
 */
package com.obnelia.artstation.learning.ui.instructor.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.course.model2.Instructor
import app.databinding.PortfolioBinding
import app.learning.di.LearningComponent
import app.learning.instructor.InstructorFeature
import app.learning.state.InstructorState
import app.learning.mobile.base.utils.launcher.MainAppLauncher

import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.ui.BaseContent

import javax.inject.Inject

class PortfolioFragment : BaseContent() {

    @Inject
    lateinit var mInstructorFeature: InstructorFeature

    private var binding: PortfolioBinding? = null

    private var mUserName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val learningComponent: LearningComponent = LearningApp.instance.getLearningComponent()
        mGlobalRouter = learningComponent.globalRouter()
        mContentRouter = learningComponent.contentRouter()
        mAnalytics = learningComponent.analytics().provideAnalytics()
        // Must be set before onViewCreated, which casts the feature's state to InstructorState.
        PortfolioFragment_MembersInjector.injectMInstructorFeature(this, learningComponent.instructorFeature())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_instructor_portfolio, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            btnOpenMainApp.setOnClickListener {
                // mUserName is set only by bindView, so this stays a no-op if no instructor was
                // loaded at view creation.
                if (!mUserName.isNullOrEmpty()) {
                    MainAppLauncher.openMainApp(requireActivity(), mUserName)

                }
            }
        }

        (mInstructorFeature.state as InstructorState).run {
            // Only the state at view creation is read; later state changes do not update the
            // username.
            instructor?.let {
                bindView(it)
            }
        }
    }

    private fun bindView(instructor: Instructor) {
        mUserName = instructor.user.username
    }
}
