/*
 * Shows a fixed list of two label rows, for terms of service and privacy policy, and opens a web
 * page when one is clicked. Dependencies come from the app's LearningComponent in onCreate. The
 * injected simple-list component then receives the arguments, the fragment lifecycle, the content
 * factory and an event handler. The component also creates the view, and the two LabelComponent2
 * items are bound once the view exists. Injection has to come first, because every later call goes
 * through the lateinit list component.
 */
package com.obnelia.artstation.learning.ui.information

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel
import app.course.model.Topic
import app.state.cache.ObservableCache
import app.learning.di.LearningComponent
import com.obnelia.artstation.learning.ui.AnimationType
import com.obnelia.artstation.learning.ui.BaseContent
import com.obnelia.artstation.learning.ui.IAnimationType
import com.obnelia.artstation.learning.ui.components.ISimpleListComponent
import com.obnelia.artstation.learning.ui.events.EventsConstants
import com.obnelia.artstation.learning.utils.browser.openBrowserRouter
import app.learning.label.LabelComponent2
import javax.inject.Inject

class InformationFragment : BaseContent(), IAnimationType {

    companion object {
        /**
         * Puts the title into the fragment arguments, which onCreate passes to the list component
         * through initArguments; a null title is stored as null.
         */
        fun newInstance(toolbarTitle: String?): Fragment {
            val args = Bundle()
            args.putString("toolbar_title", toolbarTitle)
            val fragment = InformationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var mSimpleListComponent: ISimpleListComponent

    @Inject
    lateinit var mTopicRepository: ObservableCache<Topic>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val learningComponent =
            (LearningApp.getInstance().getLearningComponent() as LearningComponent)

        // Must run before any use of the lateinit fields below; reading them earlier throws
        // UninitializedPropertyAccessException.
        learningComponent.inject(this)

        mSimpleListComponent.initArguments(savedInstanceState, arguments)
        mSimpleListComponent.onCreate(lifecycle, InformationContentFactory(),
            object : IFactoryBehaviour {
                override fun onEventHandler(
                    context: Context?,
                    event: String?,
                    model: IViewModel,
                    callback: (data: IViewModel) -> Unit
                ) {
                    // Only "Click" events are handled; any other event string, and any model id
                    // other than TOS or PP, does nothing.
                    when (event) {
                        "Click" -> {
                            // The ids checked here are the same ones given to the LabelComponent2
                            // items in onViewCreated, so each row maps to exactly one page.
                            when (model.id) {
                                EventsConstants.TOS -> {
                                    // requireActivity throws IllegalStateException if the fragment
                                    // is no longer attached when the click arrives.
                                    openBrowserRouter(requireActivity(), "https://www.company.example/tos/mobile")
                                }
                                EventsConstants.PP -> {
                                    openBrowserRouter(requireActivity(),"https://www.company.example/privacy/mobile")
                                }
                            }
                        }
                    }
                }

            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return mSimpleListComponent.onCreateView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mSimpleListComponent.onViewCreated()

        // Rows appear in list order: terms of service first, then privacy policy, each tagged with
        // the id the click handler switches on.
        mSimpleListComponent.bindItems(
            arrayListOf<IViewModel>(
                LabelComponent2(EventsConstants.TOS, getString(R.string.terms_of_services)),
                LabelComponent2(EventsConstants.PP, getString(R.string.privacy_policy))
            )
        )
    }

    override fun typeAnimation(): AnimationType {
        return AnimationType.MASTER_DETAILS
    }
}
